/*
 * Wraps a DeferredTask as a Runnable, so each run calls DeferredTask.execute with it.
 */
package adjust;

public final class DeferredTaskRunnable implements Runnable {
    public DeferredTaskRunnable(DeferredTask task) {
        this.delegate = task;
    }

    private DeferredTask delegate;

    @Override
    public final void run() {
        DeferredTask.execute(delegate);
    }
}
