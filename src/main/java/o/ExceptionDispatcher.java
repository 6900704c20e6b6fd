/*
 * Passes a coroutine exception to each platform CoroutineExceptionHandler in turn. It then
 * attaches a diagnostic exception naming the context and hands the original exception to the
 * platform's propagation.
 */
package o;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public final class ExceptionDispatcher {
    public static final void dispatch(ExecutionContext context, Throwable exception) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : PlatformExceptionHandlers.getHandlers()) {
            try {
                // Lets Java accept the catch of this checked exception below.
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                coroutineExceptionHandler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed unused) {
                return;
            } catch (Throwable handlerException) {
                PlatformExceptionHandlers.propagate(ExceptionUtils.combine(exception, handlerException));
            }
        }
        // Errors while building or attaching the diagnostic are swallowed, so the original
        // exception is still propagated below.
        try {
            Throwable diagnosticCoroutineContextException = new DiagnosticCoroutineContextException(context);
            NullChecks.checkNotNull(exception, "");
            NullChecks.checkNotNull(diagnosticCoroutineContextException, "");
            // Skips attaching when both references are the same object, which would make the
            // exception suppress itself.
            if (exception != diagnosticCoroutineContextException) {
                ThrowableSupport.INSTANCE.attach(exception, diagnosticCoroutineContextException);
            }
        } catch (Throwable ignored) {
        }
        PlatformExceptionHandlers.propagate(exception);
    }
}
