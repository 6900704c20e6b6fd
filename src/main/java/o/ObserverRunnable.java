/*
 * Runs a deferred call to ModelObserver.dispatch with the ActionCallback and int captured at
 * construction. Static counters shared by all instances are stepped before and after the dispatch.
 */
package o;

public final class ObserverRunnable implements Runnable {
    private static int flowState = 1;
    private static int flowSeed = 0;
    private int value;
    private ActionCallback callback;
    public ObserverRunnable(ActionCallback actionCallback, int value) {
        try {
            this.callback = actionCallback;
            this.value = value;
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (NullPointerException e2) {
            throw e2;
        }
    }

    @Override
    public final void run() {
        try {
            try {
                // Obfuscation counters; an odd final step ends in a deliberate NullPointerException.
                int seed = flowSeed;
                // The next two lines reduce to shared = seed & 21 and merged = seed | 21.
                int shared = seed & 21;
                int merged = -(-(seed ^ 21 | shared));
                // Equals shared + merged, which is seed + 21, so a seed of 0 gives 21.
                int next = (shared & merged) + (merged | shared);
                flowState = next % 128;
                // The callback and value are read from fields at run time, not copied again.
                ModelObserver.dispatch(this.callback, this.value);
                int state = flowState;
                // Adds 67 to the state, so 21 becomes 88, which is stored in flowSeed.
                int step = (state ^ 67) + ((state & 67) << 1);
                flowSeed = step % 128;
                if ((step % 2 != 0 ? 97 : 99) != 99) {
                    Object nothing = null;
                    nothing.hashCode();
                }
            } catch (IndexOutOfBoundsException e) {
                throw e;
            } catch (RuntimeException e2) {
                throw e2;
            }
        } catch (UnsupportedOperationException e3) {
            throw e3;
        }
    }
}
