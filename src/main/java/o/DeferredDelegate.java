/*
 * Wraps another Deferred as a job of its own. Awaiting, completing, completion callbacks, the
 * select clause, the completion value and the activity check all go straight to the delegate, so
 * callers observe the delegate's state. Only the cancel paths touch this job: they turn the cause
 * into a CancellationException, pass it to the delegate first, and then hand the same exception to
 * this job's handleException.
 */
package o;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

// Job that forwards all channel operations to the wrapped delegate.
public class DeferredDelegate<E> extends JobBase<JobState> implements Deferred<E> {
    /**
     * Set once in the constructor; every overridden operation reads it.
     */
    private final Deferred<E> delegate;
    public DeferredDelegate(CoroutineContext parentContext, Deferred<E> delegate){
        super(parentContext, true, true);
        this.delegate = delegate;
    }

    protected final Deferred<E> getDelegate() {
        return this.delegate;
    }

    @Override
    public final void cancel(CancellationException cancellationCause) {
        // A job that is already completing ignores this cancel, unlike the Throwable overload
        // below. A null cause is replaced by a JobCancellationException built from this job's
        // cancellation message.
        if (!isCompleting()) {
            if (cancellationCause == null) {
                cancellationCause = new JobCancellationException(JobSupport.cancellationMessage((JobSupport) this), null, (Job) this);
            }
            CancellationException cause = JobSupport.wrapException((JobSupport) this, (Throwable) cancellationCause);
            this.delegate.cancel(cause);
            handleException(cause);
        }
    }

    @Override
    public final Object await(Continuation<? super Result<? extends E>> continuation) {
        // The delegate's result, including a suspension marker if it suspends, is returned
        // unchanged.
        Object await = this.delegate.await(continuation);
        CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        return await;
    }

    @Override
    public final Object awaitValue(Continuation<? super E> continuation) {
        return this.delegate.awaitValue(continuation);
    }

    @Override
    public final void cancel(Throwable cancellationCause) {
        // Forwards even while this job is completing, because no isCompleting check guards this
        // overload.
        CancellationException cause = JobSupport.wrapException((JobSupport) this, cancellationCause);
        this.delegate.cancel(cause);
        handleException(cause);
    }

    @Override
    public final void invokeOnCompletion(CompletionHandler<? super Throwable, JobState> handler) {
        this.delegate.invokeOnCompletion(handler);
    }

    @Override
    public final boolean completeExceptionally(Throwable exception) {
        return this.delegate.completeExceptionally(exception);
    }

    @Override
    public final Object complete(E value) {
        return this.delegate.complete(value);
    }

    @Override
    public final Object completeWith(E value, Continuation<? super JobState> continuation) {
        return this.delegate.completeWith(value, continuation);
    }

    @Override
    public final Selector<E> selectClause() {
        return this.delegate.selectClause();
    }

    @Override
    public final Object getCompletionValue() {
        return this.delegate.getCompletionValue();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

}
