/*
 * Static helpers: of wraps one item in a ValueStream attached to the current default stream, and
 * identity returns a shared transformer that hands its stream back unchanged.
 */
package o;

public final class SingleUtils {
    private static final Transformer<?, ?> IDENTITY = new Transformer<Object, Object>() {
        @Override
        public final IV8Value apply(ValueStream stream) {
            return stream;
        }
    };

    public static <T> ValueStream<T> of(T item) {
        // The current stream is read before item is checked, so it is fetched even on calls where
        // item is null.
        ValueStream defaultStream = ValueStream.current();
        Checks.requireNonNull(item, "item is null");
        return ValueStream.attach(ValueStream.wrap(item), defaultStream);
    }

    public static <T> Transformer<T, T> identity() {
        // One shared instance serves every type parameter; the unchecked cast holds because apply
        // returns its argument untouched.
        return (Transformer<T, T>) IDENTITY;
    }
}
