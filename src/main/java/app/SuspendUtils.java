/*
 * Runs a two-argument suspending block at once on the calling thread, with a scoped coroutine as
 * its continuation, and turns the outcome into that coroutine's completion. Both public methods
 * follow the same steps. They invoke the block and capture any thrown exception as a FailedResult.
 * They return the suspension marker if the block suspended or if the coroutine still waits on
 * children. Otherwise they rethrow a failure or unbox the final state. They differ only in how a
 * timeout raised for this same coroutine is handled.
 */
package app;

import kotlinx.coroutines.TimeoutCancellationException;

public final class SuspendUtils {
    // Runs the block directly in the caller's frame and returns its result, or the suspension marker.
    public static final <T, R> Object runUndispatched(ScopedCoroutine<? super T> coroutine, R receiver,
            BinaryFunction<? super R, ? super Resumable<? super T>, ? extends Object> block) {
        Object result;
        try {
            // checkArity and the raw cast let the generic block be called with the coroutine as
            // its continuation argument. Any Throwable, checked ones included, is captured instead
            // of thrown, so it can complete the coroutine.
            result = ((BinaryFunction) FunctionTypes.checkArity(block, 2)).invoke(receiver, (Resumable) coroutine);
        } catch (Throwable e) {
            result = new FailedResult(e);
        }
        // The block suspended, so completion arrives later through the continuation and
        // makeCompleting must not run now.
        if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return SuspendMarkers.COROUTINE_SUSPENDED;
        }
        // makeCompleting hands the result to the coroutine. It may report that children are still
        // running, and then the caller is told to suspend.
        Object state = coroutine.makeCompleting(result);
        if (state == JobStates.WAITING_CHILDREN) {
            return SuspendMarkers.COROUTINE_SUSPENDED;
        }
        if (state instanceof FailedResult) {
            throw sneakyThrow(recoverStackTrace(((FailedResult) state).cause, coroutine));
        }
        return JobStates.unboxState(state);
    }

    // Like runUndispatched, but a timeout raised for this very coroutine does not rethrow its own cause.
    public static final <T, R> Object runUndispatchedIgnoringTimeout(ScopedCoroutine<? super T> coroutine, R receiver,
            BinaryFunction<? super R, ? super Resumable<? super T>, ? extends Object> block) {
        Object result;
        try {
            result = ((BinaryFunction) FunctionTypes.checkArity(block, 2)).invoke(receiver, (Resumable) coroutine);
        } catch (Throwable e) {
            result = new FailedResult(e);
        }
        if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return SuspendMarkers.COROUTINE_SUSPENDED;
        }
        Object state = coroutine.makeCompleting(result);
        if (state == JobStates.WAITING_CHILDREN) {
            return SuspendMarkers.COROUTINE_SUSPENDED;
        }
        if (state instanceof FailedResult) {
            Throwable cause = ((FailedResult) state).cause;
            // Only a TimeoutCancellationException whose coroutine field is this exact coroutine is
            // absorbed. A timeout that belongs to another coroutine, or any other failure, is
            // rethrown.
            if (!(cause instanceof TimeoutCancellationException
                    && ((TimeoutCancellationException) cause).coroutine == coroutine)) {
                throw sneakyThrow(recoverStackTrace(cause, coroutine));
            }
            // For this coroutine's own timeout, the block's outcome wins: its exception is
            // rethrown, or its result is returned as is, without unboxing.
            if (result instanceof FailedResult) {
                throw sneakyThrow(recoverStackTrace(((FailedResult) result).cause, coroutine));
            }
            return result;
        }
        return JobStates.unboxState(state);
    }

    private static Throwable recoverStackTrace(Throwable cause, ScopedCoroutine<?> coroutine) {
        Resumable<?> continuation = coroutine.continuation;
        // The trace is recovered only when DebugFlags allows it and the continuation is a
        // StackFrame; otherwise the original cause is returned unchanged.
        return DebugFlags.recoverStackTraces() && continuation instanceof StackFrame
                ? StackTraceRecovery.recover(cause, (StackFrame) continuation) : cause;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked, so the throwable escapes as it is. The
        // RuntimeException return type exists only so that callers can write throw in front of the
        // call.
        throw (T) thrown;
    }
}
