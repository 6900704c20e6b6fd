/*
 * Runs a TaskAction synchronously when subscribed and signals the observer with onComplete on
 * success or onError on failure.
 */
package o;

public final class TaskCompletable extends BaseCompletable {
    private TaskAction task;

    public TaskCompletable(TaskAction action) {
        this.task = action;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        Runnable emptyAction = FunctionUtils.EMPTY_RUNNABLE;
        ObjectChecks.requireNonNull(emptyAction, "run is null");
        // The disposable wraps an empty action and only tracks disposal; it lets the observer
        // suppress late signals, not interrupt the task.
        Disposable disposable = new ActionDisposable(emptyAction);
        observer.onSubscribe(disposable);
        try {
            this.task.run();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                observer.onError(th);
                return;
            }
            // After disposal the error has no listener, so it is routed to ErrorPlugins rather
            // than dropped.
            ErrorPlugins.onError(th);
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
