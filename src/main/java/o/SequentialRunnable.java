/*
 * Runnable that calls execute() on the task given at construction each time run() is invoked, and
 * advances a static counter shared by all instances.
 */
package o;

public final class SequentialRunnable implements Runnable {
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * The task is kept for the runnable's whole life and is executed again on every run.
     */
    private EmptyResultSetException.Task task;

    public SequentialRunnable(EmptyResultSetException.Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Rolling counter; its parity selects the branch taken.
        int currentStateB = stateB;
        int maskedA = currentStateB & 47;
        int maskedSum = maskedA - ~((currentStateB ^ 47) | maskedA) - 1;
        stateA = maskedSum % 128;
        boolean parityEven = maskedSum % 2 == 0;
        if (parityEven) {
            this.task.execute();
            int length = ((Object[]) null).length;
        } else {
            this.task.execute();
        }
    }
}
