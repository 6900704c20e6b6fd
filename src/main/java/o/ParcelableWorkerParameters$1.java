/*
 * Callback that casts its argument to syncTasks and hands it, together with the
 * ParcelableWorkQuery$1 stored at construction, to
 * ParcelableWorkQuery$1.ServiceStartNotAllowedException.
 */
package o;

public final class ParcelableWorkerParameters$1 implements getCurrentAdIndexInAdGroup {
    private static int base = 1;
    private static int mixed = 0;
    private ParcelableWorkQuery$1 value;
    public ParcelableWorkerParameters$1(ParcelableWorkQuery$1 query) {
        this.value = query;
    }

    public final void TargetApi(Object obj) {
        int start = base;
        int combined = start | 45;
        // This computes start + 45: with base at 1, combined is 45 and next is 90 - 44 = 46, which
        // is even, so the selector yields 7 and control reaches the plain call at the end.
        int next = (combined << 1) - (~(start & 45) & combined);
        mixed = next % 128;
        if ((next % 2 != 0 ? 53 : 7) != 7) {
            syncTasks tasks = (syncTasks) obj;
            ParcelableWorkQuery$1.ServiceStartNotAllowedException(this.value, tasks);
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
            return;
        }
        syncTasks tasks = (syncTasks) obj;
        ParcelableWorkQuery$1.ServiceStartNotAllowedException(this.value, tasks);
    }
}
