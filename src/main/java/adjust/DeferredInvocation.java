/*
 * Wraps an InvocationTarget as a Runnable, so its invoke call can be handed to anything that runs
 * Runnables. Static seed and state counters are updated around the call.
 */
package adjust;

public final class DeferredInvocation implements Runnable {
    private static int seed = 1;
    private static int state;
    private InvocationTarget value;

    /**
     * The target is stored as given and used only when run is called, so a null target fails at
     * run time, not here.
     */
    public DeferredInvocation(InvocationTarget value) {
        this.value = value;
    }

    @Override
    public final void run() {
        // Counter updates around the call; they do not affect it.
        int start = seed;
        int masked = start | 0x17;
        int first = (masked << 1) - (~(start & 0x17) & masked);
        state = first % 128;
        int firstParity = first % 2;
        // Each run calls invoke once; the target is never cleared, so running this again invokes
        // it again.
        this.value.invoke();
        int current = seed;
        int both = current & 0x31;
        int either = (current | 0x31) & ~both;
        int carry = both << 1;
        int second = (either & carry) + (either | carry);
        state = second % 128;
        int secondParity = second % 2;
    }
}
