/*
 * Runnable that passes its stored PendingAction to the static PendingAction.perform when run, with
 * updates to two static counters before and after the call.
 */
package o;

import internal.PendingAction;

public final class EndRunner implements Runnable {
    // Branch counters; the parity check below always passes.
    private static int branchSeed = 0;
    private static int branchState = 1;
    private PendingAction action;

    public EndRunner(PendingAction pendingAction) {
        this.action = pendingAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = branchState;
        // (i & 113) + (i | 113) equals i + 113: from branchState 1 this gives 114, then 114 + 119
        // = 233, which is odd, so run returns.
        int i2 = (i & 113) + (i | 113);
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        PendingAction pendingAction = this.action;
        PendingAction.perform(pendingAction);
        int i4 = branchSeed;
        int i5 = (i4 & 119) + (i4 | 119);
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        int i6 = 92 / 0;
    }
}
