/*
 * Passes every item it receives to echo.value, and before passing on completion or an error it
 * first calls resource.value(). The constructor hands the wrapper to the echo, and disposal only
 * sets a flag under the instance lock.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverWrapper<T> implements checkV8Runtime<T>, V8ValueUnknown {
    private final echo<T> source;
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    private final getEngine resource;

    public ObserverWrapper(echo<T> source, getEngine resource) {
        // Both fields are assigned before the wrapper is handed to the echo at the end of the
        // constructor, so any callback made during that call finds them set.
        this.source = source;
        this.resource = resource;
        source.value(this);
    }

    @Override
    public final void SuppressLint() {
        this.resource.value();
        this.source.ServiceStartNotAllowedException();
    }

    @Override
    public final void value(isNaN disposable) {
    }

    @Override
    public final void value(Throwable th) {
        this.resource.value();
        this.source.value(th);
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(T t) {
        this.source.value(t);
    }

    @Override
    public final void ServiceStartNotAllowedException() {
        synchronized (this) {
            this.disposed.set(true);
        }
    }
}
