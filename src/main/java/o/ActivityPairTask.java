/*
 * Runnable that keeps two CalmezoActivity references and, when run, passes both to
 * ActivityTasks.runWith, updating two static counters around the call.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

public final class ActivityPairTask implements Runnable {
    private static int index = 1;
    private static int state = 0;

    private CalmezoActivity first;
    private CalmezoActivity second;

    public ActivityPairTask(CalmezoActivity calmezoActivity, CalmezoActivity calmezoActivity2) {
        this.first = calmezoActivity;
        this.second = calmezoActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // advance the call counters
        int i = state;
        int i1 = i & 0x5b;
        // Bit identities reduce this to state + 0x5b; state starts at 0 and is never reassigned in
        // this class, so i2 is 91 and the odd branch runs.
        int i2 = (((i ^ 0x5b) | i1) << 1) - ~-((i | 0x5b) & ~i1) - 1;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            ActivityTasks.runWith(this.first, this.second);
        } else {
            ActivityTasks.runWith(this.first, this.second);
            ((Object) null).hashCode();
        }
        // Adds 37 to state, so from 0 index becomes 37.
        int i5 = state + 38 - 1;
        index = i5 % 128;
        if (i5 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
