/*
 * Wraps a PendingAction as a Runnable: run() passes the stored action to PendingAction.perform,
 * and the counter arithmetic around that call does not change what is passed.
 */
package o;

import internal.PendingAction;

public final class UrlRunnable implements Runnable {
    private static int opaqueCounter;
    private static int opaqueState = 1;
    private PendingAction target;

    public UrlRunnable(PendingAction action) {
        this.target = action;
    }

    @Override
    public final void run() {
        int state = opaqueState;
        int next = ((state | 83) << 1) - ~-(state ^ 83) - 1;
        opaqueCounter = next % 128;
        int parity = next % 2;
        PendingAction.perform(this.target);
        int counter = opaqueCounter;
        // The two steps add 83 and then 45, 128 in total, so a completed run leaves opaqueState
        // unchanged mod 128; for example, 1 becomes 84 and then 1 again.
        int doubled = (counter | 45) << 1;
        int negated = -(counter ^ 45);
        int after = (doubled ^ negated) + ((negated & doubled) << 1);
        opaqueState = after % 128;
        int afterParity = after % 2;
    }
}
