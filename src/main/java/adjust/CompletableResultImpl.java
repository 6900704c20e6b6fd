/*
 * Completable result built on JobCore. complete and completeExceptionally move the job to
 * completing, with either the bare value or a CompletedWithError. await defers to awaitInternal,
 * and completedValue reads the stored result back.
 */
package adjust;

public final class CompletableResultImpl<T> extends JobCore implements CompletableResult<T> {
    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        // The cause is wrapped, so a Throwable passed to complete still counts as a normal value.
        return makeCompleting(new CompletedWithError(th));
    }

    @Override
    public final Object await(SuspendContinuation<? super T> continuation) {
        Object result = awaitInternal((SuspendContinuation) continuation);
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    public CompletableResultImpl(JobHandle job) {
        super(true);
        // Links this result to the given job before any completion can happen.
        initParentJob(job);
    }

    @Override
    public final boolean complete(T t) {
        return makeCompleting(t);
    }

    @Override
    public final T completedValue() {
        return (T) completedInternal();
    }
}
