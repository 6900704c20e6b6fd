/*
 * Pairs a stored value with an expected hash code given at construction; verifyImmutable
 * recomputes the value's hash and throws IllegalStateException when the two differ.
 */
package o;

final class DataStoreValue<T> extends DataStoreState<T> {
    final T value;
    private final int expectedHash;

    public DataStoreValue(T t, int i) {
        super(null);
        value = t;
        expectedHash = i;
    }

    public final void verifyImmutable() throws Throwable {
        T t = value;
        boolean unchanged = true;
        // A null value counts as hash 0, so it passes only when the expected hash is 0.
        int hashCode = t != null ? t.hashCode() : 0;
        int expected = expectedHash;
        if (hashCode != expected) {
            unchanged = false;
        }
        if (!unchanged) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
