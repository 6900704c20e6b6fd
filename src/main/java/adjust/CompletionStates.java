/*
 * Converts between Outcome values and stored completion states. toState stores a success as the
 * bare value, or together with its cancellation callback, and stores a failure as
 * CompletedWithError. recoverResult turns a stored state back into an Outcome.
 */
package adjust;

public final class CompletionStates {
    public static final <T> Object toState(Object obj, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        Throwable error = Outcome.value(obj);
        // A non-null Throwable from Outcome.value marks a failure, so the callback is dropped in
        // that case.
        return error == null ? onCancellation != null ? new CompletedWithCallback(obj, onCancellation) : obj : new CompletedWithError(error);
    }

    public static final <T> Object recoverResult(Object obj, SuspendContinuation<? super T> continuation) {
        if (!(obj instanceof CompletedWithError)) {
            // Any other state, CompletedWithCallback included, goes to Outcome.of unchanged.
            return Outcome.of(obj);
        }
        Throwable th = ((CompletedWithError) obj).cause;
        // Stack-trace recovery runs only when the debug flag is on and the continuation is a
        // StackFrame; otherwise the stored cause is used as is.
        if (DebugFlags.recoverStackTraces() && (continuation instanceof StackFrame)) {
            th = StackTraceRecovery.recoverFromFrame(th, (StackFrame) continuation);
        }
        return Outcome.of(new Outcome.Failure(th));
    }
}
