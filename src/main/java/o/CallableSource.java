/*
 * Runs a stored callable when an observer subscribes and reports only whether it finished or
 * failed. The callable's return value is discarded. A disposable is handed to the observer first,
 * and its state then decides whether an outcome reaches the observer or the global error hook.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableSource extends Source
{
    private Callable<?> callable;

    public CallableSource(Callable<?> callable)
    {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer notify)
    {
        Runnable      runnable = RunnableHolder.runnable;
        ObjectHelper.requireNonNull(runnable, "run is null");
        Disposable    disposable = new RunnableDisposable(runnable);
        // The observer gets the disposable before the callable runs, so it can dispose during the
        // call and mute the outcome.
        notify.onSubscribe(disposable);
        try
        {
            this.callable.call();
        }
        catch (Throwable throwable)
        {
            Exceptions.throwIfFatal(throwable);
            // Once disposed, the observer must not receive an error, so the throwable goes to the
            // global handler instead.
            if (! disposable.isDisposed())
            {
                notify.onError(throwable);
            }
            else
            {
                Plugins.onError(throwable);
            }
            return;
        }
        // Completion is skipped if the observer disposed while the callable ran.
        if (! disposable.isDisposed())
        {
            notify.onComplete();
        }
    }
}
