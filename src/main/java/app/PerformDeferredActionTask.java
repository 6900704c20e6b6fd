/*
 * Runnable that holds a DeferredAction and, when run, passes it to the static
 * DeferredAction.perform so the action can be run later or on another thread.
 */
package app;

import adjust.DeferredAction;

public final class PerformDeferredActionTask implements Runnable {
    // flowCounter and flowState only steer the obfuscated control flow
    private static int flowCounter = 1;
    private static int flowState;
    private DeferredAction action;

    public PerformDeferredActionTask(DeferredAction deferredAction) {
        this.action = deferredAction;
    }

    @Override
    public final void run() {
        int current = flowState;
        // With flowState 0, doubled is 23 << 1 = 46 and negated is -23, so step works out to 46 -
        // 23 = 23 and flowCounter becomes 23.
        int doubled = (current ^ 23 | current & 23) << 1;
        int negated = -(~current & 23 | current & ~23);
        int step = ((doubled | negated) << 1) - (negated ^ doubled);
        flowCounter = step % 128;
        DeferredAction.perform(this.action);
        int next = flowState;
        int common = next & 63;
        int diff = (next | 63) & ~common;
        int shifted = -(-(common << 1));
        int result = ((diff | shifted) << 1) - (diff ^ shifted);
        flowCounter = result % 128;
        if (result % 2 == 0) {
            int quotient = 59 / 0;
        }
    }
}
