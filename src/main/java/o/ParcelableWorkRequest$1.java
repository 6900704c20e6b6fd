/*
 * Callback that ignores its argument and passes the ParcelableWorkQuery$1 given at construction to
 * ParcelableWorkQuery$1.value, choosing a path from the parity of the counters.
 */
package o;

public final class ParcelableWorkRequest$1 implements getCurrentAdIndexInAdGroup {
    private static int base = 0;
    private static int mixed = 1;
    private ParcelableWorkQuery$1 query;
    public ParcelableWorkRequest$1(ParcelableWorkQuery$1 query) {
        this.query = query;
    }

    public final void TargetApi(Object obj) {
        // base is never written in this class, so with base at 0 start is always 71; 71 is odd,
        // the selector yields 39, and the first branch runs.
        int start = base + 72 + 0 - 1;
        mixed = start % 128;
        if ((start % 2 == 0 ? 61 : 39) != 61) {
            ParcelableWorkQuery$1.value(this.query);
        } else {
            ParcelableWorkQuery$1.value(this.query);
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        // With base at 0, next is 45, which is odd, so the method returns here.
        int next = base + 46 - 1;
        mixed = next % 128;
        if ((next % 2 == 0 ? 66 : 28) != 66) {
            return;
        }
        // Always throws NullPointerException.
        int length = ((Object[]) null).length;
    }
}
