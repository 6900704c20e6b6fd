/*
 * Completion callback for a Firebase database write that passes the flag, helper and snapshot
 * given at construction, along with the error and reference it receives, to WriteHelper.report.
 * Each call also advances a static counter.
 */
package o;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class WriteCompletionListener implements DatabaseReference.CompletionListener {
    private static int nextIndex;
    private static int currentIndex = 1;
    private boolean flag;
    private WriteHelper helper;
    private Snapshot snapshot;

    /**
     * These three values are kept unchanged and given to report on each completion.
     */
    public WriteCompletionListener(boolean flag, WriteHelper helper, Snapshot snapshot) {
        this.flag = flag;
        this.helper = helper;
        this.snapshot = snapshot;
    }

    @Override
    public final void onComplete(DatabaseError error, DatabaseReference ref) {
        int n3 = nextIndex;
        // Stores nextIndex + 1 mod 128; with nextIndex 0, currentIndex becomes 1, and because 0 is
        // even the second path runs.
        currentIndex = (n3 + 2 - 1) % 128;
        // Counter parity check; the branch for an even updated value fails on purpose.
        if (n3 % 2 != 0) {
            {
                boolean bl2 = this.flag;
                WriteHelper writeHelper = this.helper;
                Snapshot snapshot = this.snapshot;
                WriteHelper.report(bl2, writeHelper, snapshot, error, ref);
                int n4 = 69 / 0;
                return;
            }
        }
        boolean bl3 = this.flag;
        WriteHelper writeHelper = this.helper;
        Snapshot snapshot = this.snapshot;
        // A null error from Firebase means the write succeeded; report receives it unchanged
        // either way.
        WriteHelper.report(bl3, writeHelper, snapshot, error, ref);
    }
}
