/*
 * Wraps a Runnable and, when run, hands it to WhiteBalanceFeature.runTask. The static counters
 * index and state are shared by all instances, and each run overwrites index twice.
 */
package core;

public final class WhiteBalanceRunner implements Runnable {
    private static int index = 1;
    private static int state;
    private Runnable task;

    public WhiteBalanceRunner(Runnable runnable) {
        try {
            // The task is stored as given, with no null check here.
            this.task = runnable;
        } catch (IllegalStateException e2) {
            throw e2;
        }
    }

    @Override
    public final void run() {
        try {
            int i = state;
            // (i & 33) + (i | 33) equals i + 33, so with state at its default 0 this gives 33,
            // which is odd, and index becomes 33.
            int i2 = (i & 33) + (i | 33);
            try {
                index = i2 % 128;
                // state is never written, so the even branches below are never taken
                if (i2 % 2 == 0) {
                    Runnable runnable = this.task;
                    com.calmezo.features.WhiteBalanceFeature.runTask(runnable);
                    int length = ((Object[]) null).length;
                } else {
                    Runnable runnable = this.task;
                    com.calmezo.features.WhiteBalanceFeature.runTask(runnable);
                }
                int i3 = state;
                // This is again i3 + 43: 0 + 43 = 43, which is odd, so index ends at 43 and run
                // returns normally.
                int i4 = (i3 ^ 43) + ((i3 & 43) << 1);
                index = i4 % 128;
                if (i4 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } catch (ArrayStoreException e) {
                throw e;
            }
        } catch (NumberFormatException e2) {
            // These catches only rethrow.
            throw e2;
        }
    }
}
