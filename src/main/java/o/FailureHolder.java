/*
 * An ErrorWrapper built with a null value that keeps the throwable it was given.
 */
package o;

final class FailureHolder<T> extends ErrorWrapper<T> {
    final Throwable error;

    public FailureHolder(Throwable th) {
        super(null);
        clearConnections.SuppressLint(th, "");
        this.error = th;
    }
}
