/*
 * Wraps a two-argument suspend block and its receiver as a Kotlin continuation when no coroutine
 * context is used. The first invokeSuspend call runs the block with the receiver and this
 * continuation. The second call returns the value it was resumed with. Any later call throws. A
 * Result.Failure received at either step is rethrown instead.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationUtils$NoContext extends ContinuationImpl {
    private int label;
    private SuspendFunction block;
    private Object receiver;

    public ContinuationUtils$NoContext(Continuation continuation, SuspendFunction suspendFunction, Object obj) {
        super(continuation);
        this.block = suspendFunction;
        this.receiver = obj;
        Preconditions.check(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label only moves from 0 to 1 to 2, so the block starts at most once and results are
        // accepted once.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            if (obj instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) obj).exception);
            }
            Continuation<Object> continuation = (Continuation) this;
            SuspendFunction suspendFunction = this.block;
            Preconditions.check(suspendFunction);
            Object obj2 = this.receiver;
            return ((SuspendFunction) TypeCasts.checkFunctionArity(suspendFunction, 2)).invoke(obj2, continuation);
        }
        if (i != 1) {
            throw new IllegalStateException("This coroutine had already completed".toString());
        }
        this.label = 2;
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        return obj;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
