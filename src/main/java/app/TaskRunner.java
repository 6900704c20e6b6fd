/*
 * Runnable that, when run, hands its task to the scheduler held statically by Task.
 */
package app;

public final class TaskRunner implements Runnable {
    private Task task;

    public TaskRunner(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Task.scheduler.schedule(this.task);
    }
}
