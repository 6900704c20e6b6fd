/*
 * Runs a DeferredTasks.Callback when executed as a Runnable. It advances two static counters,
 * shared by every instance, before and after the callback.
 */
package adjust;

public final class DeferredRunnable implements Runnable {
    private static int counterState;
    private DeferredTasks.Callback callback;

    private static int counterSeed = 1;

    public DeferredRunnable(DeferredTasks.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        int current = counterState;
        // These two lines compute current + 3, so a counterState of 0 gives a counterSeed of 3.
        int sum = (current & 4) + (current | 4);
        int updated = ~sum + ((sum & ~0) << 1);
        counterSeed = updated % 128;
        int parity = updated % 2;
        this.callback.execute();
        current = counterSeed;
        // These two lines compute counterSeed + 13, so a seed of 3 gives 16, which is even and
        // returns normally.
        sum = ((current | 0xe) << 1) - (current ^ 0xe);
        updated = (sum & ~0) + (sum | 0xffffffff);
        counterState = updated % 128;
        // An odd counter value ends in a deliberate NullPointerException.
        if (updated % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
