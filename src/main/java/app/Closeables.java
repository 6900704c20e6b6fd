/*
 * Closes a resource in the way try-with-resources does. With no pending cause, a failure from
 * close propagates. With a pending cause, the close failure is added to it as suppressed and not
 * thrown, unless it is the same throwable.
 */
package app;

public final class Closeables {
    public static final void close(AutoCloseable autoCloseable, Throwable cause) throws Exception {
        if (autoCloseable != null) {
            if (cause == null) {
                autoCloseable.close();
                return;
            }
            try {
                autoCloseable.close();
            } catch (Throwable closeFailure) {
                Preconditions.checkNotNull(cause, "");
                Preconditions.checkNotNull(closeFailure, "");
                if (cause != closeFailure) {
                    kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, closeFailure);
                }
            }
        }
    }
}
