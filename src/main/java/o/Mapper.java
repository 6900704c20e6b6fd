package o;

/**
 * Combines map() with an entry() accessor over the same types.
 */
public interface Mapper<T, V> extends CodecCallback<V>, UnaryFunction<T, V> {
    V map(T input);

    Entry<T, V> entry();

    interface Entry<T, V> extends CodecCallback.Accessor<V>, UnaryFunction<T, V> {
    }
}
