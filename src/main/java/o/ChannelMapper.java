/*
 * A mapper that is also a callback, with a two-argument accept and a builder for setting one up.
 */
package o;

public interface ChannelMapper<T, V> extends Mapper<T, V>, Callback<V>
{
    void accept(T input, V result);

    Builder<T, V> builder();

    interface Builder<T, V> extends Callback.Listener<V>, Emitter<T, V, Key> {}
}
