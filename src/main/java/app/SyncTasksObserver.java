/*
 * Passes each changed value, cast to SyncTasks, to CalmezoActivity.onSyncTasks together with the
 * activity given at construction, and updates two static counters before and after that call.
 */
package app;

import com.calmezo.activity.CalmezoActivity;

public final class SyncTasksObserver implements ChangeObserver {
    private CalmezoActivity activity;

    public SyncTasksObserver(CalmezoActivity calmezoActivity) {
        try {
            this.activity = calmezoActivity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Counter bookkeeping around the forwarded call.
        int current = nextSequence;
        int sum = ((current ^ 0x33 | current & 0x33) << 1) - (~current & 0x33 | current & ~0x33);
        sequence = sum % 128;
        // A value of any other type throws ClassCastException, while null passes the cast and
        // reaches onSyncTasks as null.
        CalmezoActivity.onSyncTasks(this.activity, (SyncTasks) obj);
        int latest = sequence;
        int low = latest & 0x77;
        int next = low + (latest ^ 0x77 | low);
        nextSequence = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static, so every observer instance shares these counters.
     */
    private static int sequence = 1;
    private static int nextSequence = 0;
}
