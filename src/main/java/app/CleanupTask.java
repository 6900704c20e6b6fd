/*
 * Cleans the store records reachable from the context when run, then sets the public status to
 * success or to a failure state wrapping whatever was thrown.
 */
package app;

public final class CleanupTask implements Runnable {
    private final TaskContext handler;
    public final OperationStatus status;

    public CleanupTask(TaskContext handler) {
        this.handler = handler;
        this.status = new OperationStatus();
    }

    @Override
    public final void run() {
        try {
            this.handler.store.records().clean();
            this.status.setState(Operation.SUCCESS);
        } catch (Throwable th) {
            this.status.setState(new Operation.State.Failure(th));
        }
    }
}
