/*
 * Wraps a foreign throwable in an unchecked exception with a fixed message, keeping it as the
 * cause.
 */
package o;

final class UnexpectedExceptionWrapper extends RuntimeException {
    UnexpectedExceptionWrapper(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
