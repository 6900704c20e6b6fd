package o;

import internal.PendingAction;

public final class DelayedCall implements Runnable {
    private static int derivedState = 1;
    private static int state;
    private PendingAction target;

    public DelayedCall(PendingAction action) {
        this.target = action;
    }

    // The counter arithmetic only picks a branch; the even branch faults after the call.
    @Override
    public final void run() {
        int i = state;
        int i2 = (i ^ 99 | i & 99) << 1;
        int i3 = -(~i & 99 | i & ~99);
        // i4 equals state + 99. This class never writes state, so it stays 0, i4 is 99 and only
        // the odd path runs.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        derivedState = i4 % 128;
        if (i4 % 2 == 0) {
            this.target.perform();
            int i5 = 37 / 0;
            return;
        }
        this.target.perform();
    }
}
