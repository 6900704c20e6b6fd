/*
 * Runs a Runnable synchronously during subscribe and reports either completion or the thrown error
 * to the observer.
 */
package o;

public final class RunnableCompletable extends BaseCompletable {
    private Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        Runnable emptyAction = FunctionUtils.EMPTY_RUNNABLE;
        ObjectChecks.requireNonNull(emptyAction, "run is null");
        // Disposing this runs only an empty action, so it cannot stop run(); it just records that
        // the observer no longer wants a result.
        Disposable disposable = new ActionDisposable(emptyAction);
        observer.onSubscribe(disposable);
        try {
            this.runnable.run();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                observer.onError(th);
                return;
            }
            // The observer disposed during run(), so the error goes to ErrorPlugins instead of the
            // observer.
            ErrorPlugins.onError(th);
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
