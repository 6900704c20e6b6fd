/*
 * When run, hands the PauseTarget given at construction to the handler held in the static field
 * PauseTarget.value. Both branches make the same handle call, and a shared static counter picks
 * one by parity.
 */
package o;

public final class PauseDownloadsTask implements Runnable {
    // Rolling counters updated on every call.
    private static int counter;
    private static int state = 1;
    private PauseTarget target;

    public PauseDownloadsTask(PauseTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // With counter at its initial 0, next is 25, which is odd, so the else branch runs.
        int next = counter + 25;
        state = next % 128;
        if (next % 2 == 0) {
            PauseTarget.value.handle(target);
            Object absent = null;
            // always throws a NullPointerException
            absent.hashCode();
        } else {
            PauseTarget.value.handle(target);
        }

    }
}
