/*
 * Runnable that derives an index from the static seed, stores it in lastIndex, then passes its
 * task to Task.execute.
 */
package o;

public final class TaskRunner implements Runnable {
    private static int lastIndex = 0;
    private Task task;
    private static int seed = 1;

    public TaskRunner(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        int current = seed;
        int masked = current & 0x6d;
        int combined = -(-(current | 0x6d));
        // With seed 1: masked is 1, combined is 109, sum is 218 - 108 = 110, so lastIndex is 110
        // and the even branch runs.
        int sum = ((masked | combined) << 1) - (combined ^ masked);
        int index = sum % 128;
        lastIndex = index;
        if (!(sum % 2 != 0)) {
            Task.execute(this.task);
        } else {
            Task.execute(this.task);
            int unused = 30 / 0;
        }
    }
}
