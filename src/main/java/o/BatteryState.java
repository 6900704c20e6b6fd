/*
 * A ValueReader that adds put, taking a CodecCallback and a value.
 */
package o;

public interface BatteryState<T, V> extends ValueReader<T, V> {
    @Override
    V get(T t, CodecCallback<?> codecCallback);

    void put(CodecCallback<?> codecCallback, V v);
}
