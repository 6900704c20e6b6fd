/*
 * Declares factories that build a named message sink from a converter, optionally with an
 * encoding.
 */
package o;

public interface AeadFactory {
    <T> MessageSink<T> create(String name, Encoding encoding, Converter<T, byte[]> converter);

    @Deprecated
    <T> MessageSink<T> create(String name, Converter<T, byte[]> converter);
}
