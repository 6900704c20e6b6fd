/*
 * Couples the job completion state machine inherited from JobBase with the continuation that a
 * coroutine body resumes, so this object is both the coroutine's job and the receiver of its
 * body's result. The constructor can attach to a parent job, then builds this coroutine's context
 * from the parent's context plus itself. resumeWith turns a result into a completion state and
 * hands it to makeCompleting. onCompletionInternal routes the final state to the onCancelled or
 * onSuccess hooks. startCoroutine runs a block in the chosen start mode, with this object as the
 * block's continuation.
 */
package adjust;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineBase<T> extends JobBase implements Resumable<T>, CoroutineScope {
    private final ExecutionContext context;

    public CoroutineBase(ExecutionContext parentContext, boolean initParent, boolean active) {
        super(active);
        // The parent job is looked up under JobElement.KEY in the parent context before
        // this.context exists, because the coroutine's own context is assembled only afterwards.
        if (initParent) {
            initParentJob((JobElement) parentContext.get(JobElement.KEY));
        }
        // Adding this coroutine on top of the parent context makes it an element of the context it
        // exposes through getContext and getCoroutineContext.
        this.context = parentContext.plus(this);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return DebugNames.simpleClassName(this) + " was cancelled";
    }

    /**
     * A FailedState carries the failure cause, and its HANDLED counter is read as an int, where
     * nonzero means the exception was already handled. Any other state is treated as the success
     * value and cast to T.
     */
    @Override
    protected final void onCompletionInternal(Object proposedUpdate) {
        if (proposedUpdate instanceof FailedState) {
            onCancelled(((FailedState) proposedUpdate).cause, FailedState.HANDLED.get((FailedState) proposedUpdate) != 0);
        } else {
            onSuccess((T) proposedUpdate);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        // A null callback is passed to toState. When makeCompleting returns WAITING_CHILDREN,
        // completion waits for child jobs, so afterResume is skipped here.
        Object makeCompleting = makeCompleting(CompletionStates.toState(result, (ResultCallback) null));
        if (makeCompleting != JobStates.WAITING_CHILDREN) {
            afterResume(makeCompleting);
        }
    }

    /**
     * By default this only forwards the final state to afterResume's base handling in
     * afterCompletion; subclasses override it to react when the body resumes this coroutine.
     */
    protected void afterResume(Object result) {
        afterCompletion(result);
    }

    @Override
    public final void handleCompletionException(Throwable exception) {
        CoroutineExceptions.handle(this.context, exception);
    }

    @Override
    public String nameString() {
        // With debug enabled, coroutine id 7 and no name element, the result is "\"coroutine#7\":"
        // followed by the base name string. Without an id element, or with debugging off, only the
        // base name string is returned.
        ExecutionContext context = this.context;
        String name = null;
        if (DebugFlags.isEnabled()) {
            CoroutineIdElement coroutineId = (CoroutineIdElement) context.get(CoroutineIdElement.KEY);
            if (coroutineId != null) {
                CoroutineNameElement coroutineName = (CoroutineNameElement) context.get(CoroutineNameElement.KEY);
                name = "coroutine";
                if (coroutineName != null) {
                    name = coroutineName.name;
                }
                name = name + "#" + coroutineId.id;
            }
        }
        if (name == null) {
            return super.nameString();
        }
        return '\"' + name + "\":" + super.nameString();
    }

    public final <R> void startCoroutine(StartMode start, R receiver, BinaryFunction<? super R, ? super Resumable<? super T>, ? extends Object> block) {
        Resumable continuation = this;
        switch (start) {
            case DEFAULT:
                CancellableLaunch.start(block, receiver, continuation, null);
                return;
            // ATOMIC builds the continuation for the block, wraps it through intercept, and
            // resumes it with Unit right away, so the start cannot be skipped by cancellation
            // before the body runs.
            case ATOMIC: {
                NullChecks.checkNotNullParameter(block, "");
                NullChecks.checkNotNullParameter(continuation, "");
                Resumable intercepted = ContinuationFactory.intercept(ContinuationFactory.create(block, receiver, continuation));
                Outcome.Companion companion = Outcome.Companion;
                intercepted.resumeWith(Outcome.wrap(UnitValue.INSTANCE));
                return;
            }
            // UNDISPATCHED calls the block directly on the calling thread, with the thread context
            // switched to this coroutine's context. The finally block restores the previous
            // context even when the block throws.
            case UNDISPATCHED: {
                NullChecks.checkNotNullParameter(continuation, "");
                Object result;
                try {
                    ExecutionContext context = continuation.getContext();
                    Object previousState = ThreadContexts.update(context, null);
                    try {
                        result = ((BinaryFunction) FunctionCasts.checkArity(block, 2)).invoke(receiver, continuation);
                    } finally {
                        ThreadContexts.restore(context, previousState);
                    }
                } catch (Throwable failure) {
                    Outcome.Companion companion = Outcome.Companion;
                    NullChecks.checkNotNullParameter(failure, "");
                    continuation.resumeWith(Outcome.wrap(new Outcome.Failure(failure)));
                    return;
                }
                // COROUTINE_SUSPENDED means the block will resume the continuation itself later,
                // so only an immediate result is delivered here.
                if (result != SuspendMarkers.COROUTINE_SUSPENDED) {
                    Outcome.Companion companion = Outcome.Companion;
                    continuation.resumeWith(Outcome.wrap(result));
                    return;
                }
                return;
            }
            // LAZY starts nothing in this method.
            case LAZY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Hook with an empty body, called with the failure cause and whether it was already handled.
     */
    protected void onCancelled(Throwable cause, boolean handled) {
    }

    protected void onSuccess(T value) {
    }
}
