/*
 * Builds startable continuations for suspend blocks and unwraps intercepted continuations.
 * createCoroutine is what chooses between the NoContext and WithContext wrappers. intercepted
 * returns an InterceptedContinuation's intercepted form when there is one.
 */
package o;

import kotlin.coroutines.Continuation;
public class ContinuationUtils {
    public static final <R, T> Continuation<UnitValue> createCoroutine(SuspendFunction<? super R, ? super Continuation<? super T>, ? extends Object> suspendFunction, R r, Continuation<? super T> continuation) {
        Preconditions.check(suspendFunction, "");
        Preconditions.check(continuation, "");
        Preconditions.check(continuation, "");
        // Blocks that can build their own continuation are delegated to, so no generic wrapper is
        // made.
        if (suspendFunction instanceof ContinuationCreator) {
            return ((ContinuationCreator) suspendFunction).create(r, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // This is an identity check against the empty context singleton. Any other context, even
        // an empty-looking one, selects the WithContext wrapper.
        return context == EmptyContext.INSTANCE ? (Continuation) new ContinuationUtils$NoContext(continuation, suspendFunction, r) : (Continuation) new ContinuationUtils$WithContext(continuation, context, suspendFunction, r);
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Continuation<Object> intercepted;
        Preconditions.check(continuation, "");
        InterceptedContinuation interceptedContinuation = continuation instanceof InterceptedContinuation ? (InterceptedContinuation) continuation : null;
        // The continuation itself is returned when it is not an InterceptedContinuation or when
        // its intercepted() yields null.
        return (Continuation<T>) ((interceptedContinuation == null || (intercepted = interceptedContinuation.intercepted()) == null) ? continuation : intercepted);
    }
}
