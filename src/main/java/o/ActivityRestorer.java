/*
 * Restores a CalmezoActivity from a saved Bundle by passing the stored bundle, activity and
 * UnaryFunction to CalmezoActivity.restoreFromBundle when run. Two static counters are updated
 * before and after that call, and their parity decides the guarded branches. The state counter
 * starts at 1 and is kept odd from run to run.
 */
package o;

import android.os.Bundle;

import com.calmezo.activity.CalmezoActivity;

public final class ActivityRestorer implements Runnable {
    private static int counter = 0;
    private static int state = 1;
    private Bundle bundle;
    private CalmezoActivity activity;
    private UnaryFunction context;

    public ActivityRestorer(Bundle bundle, CalmezoActivity calmezoActivity, UnaryFunction context) {
        this.bundle = bundle;
        this.activity = calmezoActivity;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With state odd, i is even. The first run gives 1 + 25 = 26, so the guard below is
        // passed.
        int i = state + 25;
        counter = i % 128;
        // Odd counter values end in an ArithmeticException before the call.
        if (i % 2 != 0) {
            int i2 = 2 / 0;
        }
        int i3 = state;
        // This expression equals state + 63. From 1 that is 64, so counter becomes 64.
        int i4 = (i3 ^ 63) + ((i3 & 63) << 1);
        counter = i4 % 128;
        int i5 = i4 % 2;
        CalmezoActivity.restoreFromBundle(this.bundle, this.activity, this.context);
        int i6 = counter;
        // This equals counter + 33, which is odd for the even counter left above. 64 gives 97,
        // stored as the new odd state.
        int i7 = (i6 ^ 33) + ((i6 & 33) << 1);
        state = i7 % 128;
        // Even counter values end in a NullPointerException after the call.
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
