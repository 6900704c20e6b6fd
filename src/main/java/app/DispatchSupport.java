/*
 * Resumes suspended continuations, either through their dispatcher or on a per-thread task loop
 * that runs nested resumptions one after another. Both entry points share the loop from
 * EventLoopHolder.current(). A call that finds the loop running parks its task in the loop's
 * queue. The first call raises the use count, runs its own work, drains the queue and lowers the
 * count again.
 */
package app;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchSupport {
    private static final NamedSymbol UNDEFINED = new NamedSymbol("UNDEFINED");
    public static final NamedSymbol REUSABLE_CLAIMED = new NamedSymbol("REUSABLE_CLAIMED");

    public static final NamedSymbol undefined() {
        return UNDEFINED;
    }

    public static void resumeCancellable(Resumable continuation, Object obj) {
        resumeCancellableWithHandler(continuation, obj, null);
    }

    /**
     * Continuations that are not DispatchedResumable skip all of this and get obj directly.
     */
    public static final <T> void resumeCancellableWithHandler(Resumable<? super T> continuation, Object obj, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        if (continuation instanceof DispatchedResumable) {
            DispatchedResumable dispatched = (DispatchedResumable) continuation;
            // obj and onCancellation are folded into the stored state, but the delegate below
            // still receives the raw obj.
            Object state = StateConverter.toState(obj, onCancellation);
            dispatched.getContext();
            // When the dispatcher's SuppressLint() is true, the state and resume mode 1 are stored
            // and the continuation goes to the dispatcher with its context, so nothing runs on
            // this thread.
            if (dispatched.dispatcher.SuppressLint()) {
                dispatched.value = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.ForegroundServiceStartNotAllowedException(dispatched.getContext(), dispatched);
                return;
            }
            DispatchChecks.verify();
            TaskLoop eventLoop = EventLoopHolder.current();
            boolean z = false;
            // A use count in the upper 32 bits means the loop is already running: queue the task.
            if (eventLoop.useCount >= 4294967296L) {
                z = true;
            }
            if (z) {
                dispatched.value = state;
                dispatched.resumeMode = 1;
                DispatchedJob task = (DispatchedJob) dispatched;
                TaskQueue queue = eventLoop.queue;
                if (queue == null) {
                    queue = new TaskQueue<>();
                    eventLoop.queue = queue;
                }
                queue.add(task);
                return;
            }
            // Adding 2^32 marks the loop as running: a count of 0 becomes 4294967296, so a nested
            // call on this thread takes the queuing branch.
            eventLoop.useCount += 4294967296L;
            try {
                JobHandle job = (JobHandle) dispatched.getContext().get(JobHandle.KEY);
                // If the job is no longer active, any cancellation callback carried by the state
                // runs, and the continuation is resumed with a failure that wraps the job's
                // cancellation exception.
                if (job == null || job.isActive()) {
                    z = false;
                } else {
                    CancellationException cancellationException = job.getCancellationException();
                    if (state instanceof CancellableState) {
                        ((CancellableState) state).onCancellation.invoke(cancellationException);
                    }
                    Resumable target = dispatched;
                    NullChecks.checkNotNull(cancellationException, "");
                    target.resumeWith(Outcome.wrap(new Outcome.Failure(cancellationException)));
                    z = true;
                }
                if (!z) {
                    Resumable delegate = dispatched.delegate;
                    Object element = dispatched.contextElement;
                    ContextMap context = delegate.getContext();
                    // The context element is installed for the call. The old value is restored
                    // unless a completion tracker exists and its clearContext() returns false.
                    Object oldValue = ThreadContextSupport.update(context, element);
                    ContextCompletion completion = oldValue != ThreadContextSupport.NONE ? CompletionTracker.track(delegate, context, oldValue) : null;
                    try {
                        dispatched.delegate.resumeWith(obj);
                    } finally {
                        if (completion == null || completion.clearContext()) {
                            ThreadContextSupport.restore(context, oldValue);
                        }
                    }
                }
                // Tasks queued by nested calls during the resume run here until runNextQueued
                // returns false.
                while (eventLoop.runNextQueued()) {
                }
            } catch (Throwable th) {
                // A throwable goes to the task's handleFailure. The use count is lowered on both
                // the normal path and the rethrow path, so the loop is not left marked as running.
                try {
                    ((DispatchedJob) dispatched).handleFailure(th, null);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
            return;
        }
        continuation.resumeWith(obj);
    }

    /**
     * Returns false at once when the queue is empty. While the loop is running, the Unit result is
     * queued and true is returned; otherwise the task runs now, the queue is drained and false is
     * returned.
     */
    public static final boolean yieldInLoop(DispatchedResumable<? super UnitValue> dispatched) {
        UnitValue unit = UnitValue.INSTANCE;
        DispatchChecks.verify();
        TaskLoop eventLoop = EventLoopHolder.current();
        boolean queueEmpty = eventLoop.isQueueEmpty();
        boolean z = false;
        if (!queueEmpty) {
            if (eventLoop.useCount >= 4294967296L) {
                z = true;
            }
            if (z) {
                dispatched.value = unit;
                dispatched.resumeMode = 1;
                DispatchedJob task = (DispatchedJob) dispatched;
                TaskQueue queue = eventLoop.queue;
                if (queue == null) {
                    queue = new TaskQueue<>();
                    eventLoop.queue = queue;
                }
                queue.add(task);
                z = true;
            } else {
                eventLoop.useCount += 4294967296L;
                try {
                    dispatched.run();
                    do {
                    } while (eventLoop.runNextQueued());
                } catch (Throwable th) {
                    try {
                        ((DispatchedJob) dispatched).handleFailure(th, null);
                    } catch (Throwable th2) {
                        eventLoop.decrementUseCount(true);
                        throw th2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
        }
        return z;
    }
}
