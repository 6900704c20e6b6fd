/*
 * Hands out one shared, zero-sized SparseObjects instance backed by empty arrays.
 */
package o;

public final class SharedElementEnterTransition {
    private static final SparseObjects EMPTY = new SparseObjects(0, new long[0], new Object[0]);

    public static final SparseObjects empty() {
        return EMPTY;
    }
}
