/*
 * Runnable that passes the activity and command given at construction to a static method, stepping
 * two private static counters before and after the call. All instances share these counters.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

public final class ActivityDispatchTask implements Runnable {
    private static int state = 0;
    public final ActivityCommand value;
    private static int derivedState = 1;
    private CalmezoActivity activity;

    public ActivityDispatchTask(final CalmezoActivity activity, final ActivityCommand value) {
        this.activity = activity;
        this.value = value;
    }

    // The counter arithmetic only picks a branch; the odd branch faults after the call.
    @Override
    public final void run() {
        int i = state;
        // (i & 5) + (i | 5) equals i + 5, so a state of 0 gives derivedState 5. The parity left in
        // i is never read.
        int i2 = (i & 5) + (i | 5);
        derivedState = i2 % 128;
        i = i2 % 2;
        com.calmezo.activity.CalmezoActivityViewModel.$r8$lambda$ERvElu8j4UdarX_WCsk183dkySw_2(this.activity, this.value);
        int i3 = derivedState;
        int i4 = i3 & 117;
        int i5 = i3 | 117;
        // i6 equals derivedState + 117. From 5 this is 122, which is even, so state becomes 122
        // and the fault branch is skipped.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        state = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
