/*
 * Runnable that calls TaskHost.runTask on its stored target each time it runs and rethrows any
 * RuntimeException unchanged. It also updates static counters, and the parity of sourceCounter +
 * 109 picks the branch; one branch throws ArithmeticException after the task finishes.
 */
package o;

public final class TaskHostRunnable implements Runnable {
    private static int resultCounter;
    private static int sourceCounter = 1;

    private TaskHost target;

    public TaskHostRunnable(TaskHost target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Starting from sourceCounter's initial 1, i is 110, which is even, so the ternary gives
        // '\'' (39), which is not 10, and the first branch runs.
        int i = sourceCounter + 109;
        resultCounter = i % 128;
        if ((i % 2 != 0 ? 10 : '\'') != 10) {
            try {
                TaskHost.runTask(this.target);
            } catch (RuntimeException e) {
                throw e;
            }
        } else {
            try {
                TaskHost.runTask(this.target);
                // deliberately throws ArithmeticException
                int quotient = 64 / 0;
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }
}
