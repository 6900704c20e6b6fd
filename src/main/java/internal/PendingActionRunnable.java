/*
 * Wraps a PendingAction so it can run as a Runnable. The run method computes a value from the
 * static counter, stores it in counterResult, and uses its parity to choose one of two branches.
 * Each branch hands the stored action to PendingAction.perform, and each catch block rethrows the
 * caught exception unchanged.
 */
package internal;

public final class PendingActionRunnable implements Runnable {
    private static int counter;
    private static int counterResult = 1;
    private PendingAction action;

    public PendingActionRunnable(PendingAction pendingAction) {
        try {
            this.action = pendingAction;
        } catch (UnsupportedOperationException unsupportedOperationException) {
            throw unsupportedOperationException;
        }
    }

    @Override
    public final void run() {
        try {
            int i = counter;
            // same as i + 71
            int i2 = ((i ^ 72) + ((i & 72) << 1)) - 1;
            // With counter at 0, i2 is 71, so counterResult becomes 71 and i3 is 1, which takes
            // the odd branch below.
            counterResult = i2 % 128;
            int i3 = i2 % 2;
            PendingAction pendingAction;
            if (i3 == 0) {
                try {
                    pendingAction = this.action;
                    try {
                        PendingAction.perform(pendingAction);
                    } catch (UnsupportedOperationException unsupportedOperationException) {
                        throw unsupportedOperationException;
                    }
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    throw indexOutOfBoundsException;
                }
                // always throws ArithmeticException on this path
                int i4 = 0 / 0;
                return;
            }
            // The odd branch calls perform and returns normally unless perform throws.
            try {
                pendingAction = this.action;
                PendingAction.perform(pendingAction);
            } catch (ArrayStoreException arrayStoreException) {
                throw arrayStoreException;
            }
        } catch (IllegalStateException illegalStateException) {
            throw illegalStateException;
        }
    }
}
