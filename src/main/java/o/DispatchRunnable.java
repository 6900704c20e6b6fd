/*
 * Runs a deferred hand-off of a stored target and payload to DispatchHost.Target.dispatch, while
 * recomputing a static counter from a static state value shared by all instances.
 */
package o;

public final class DispatchRunnable implements Runnable {
    private static int state = 1;
    private static int counter;
    private DispatchHost.Target api;
    private Payload period;

    public DispatchRunnable(DispatchHost.Target api, Payload period) {
        this.api = api;
        this.period = period;
    }

    @Override
    public final void run() {
        // Obfuscated arithmetic: next = state + 11
        int current = state;
        int next = ((current | 11) << 1) - (current ^ 11);
        // With state at 1, next is 12, so counter becomes 12 and parity is 0, which selects the
        // else branch.
        counter = next % 128;
        int parity = next % 2;
        if (parity != 0) {
            DispatchHost.Target target = this.api;
            Payload payload = this.period;
            DispatchHost.Target.dispatch(target, payload);
            // Always throws ArithmeticException
            int quotient = 62 / 0;
        } else {
            // Same dispatch call as the other branch, without the trailing division.
            DispatchHost.Target target = this.api;
            Payload payload = this.period;
            DispatchHost.Target.dispatch(target, payload);
        }

        // Obfuscated arithmetic: next = state + 95
        current = state;
        next = ((current | 96) << 1) - (current ^ 96);
        next = ((next | -1) << 1) - ~next;
        // With state at 1, the two steps above give 97 and then 96, so counter ends at 96; state
        // itself is only read, never written.
        counter = next % 128;
        parity = next % 2;
    }
}
