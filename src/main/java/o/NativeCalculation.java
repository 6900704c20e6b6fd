/*
 * Adapts a SimpleMap source into a getMethodVarargs<T>: each call to
 * ForegroundServiceStartNotAllowedException wraps the given observer in a fresh ObserverWrapper
 * and passes it to the source. The wrapper both receives the source's callbacks and is handed
 * downstream as the isNaN handle. It forwards events to the observer and sets its upstream
 * reference to getNull.DISPOSED once an error arrives, SuppressLint is called or TargetApi is
 * invoked.
 */
package o;

public final class NativeCalculation<T> extends getMethodVarargs<T> {
    private SimpleMap source;

    public NativeCalculation(SimpleMap source) {
        this.source = source;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(JavetCallbackReceiver<? super T> observer) {
        this.source.ServiceStartNotAllowedException(new NativeCalculation.ObserverWrapper<T>(observer));
    }

    static final class ObserverWrapper<T> implements SimpleFreeMarkerFormat, isNaN {
        private isNaN upstream;
        private JavetCallbackReceiver<? super T> downstream;

        ObserverWrapper(JavetCallbackReceiver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void value(isNaN disposable) {
            // The upstream handle is stored, and the wrapper passed downstream, only when
            // getNull.SuppressLint accepts replacing the current value.
            if (getNull.SuppressLint(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.value(this);
            }
        }

        @Override
        public final void value(Throwable throwable) {
            this.upstream = getNull.DISPOSED;
            this.downstream.value(throwable);
        }

        @Override
        public final void TargetApi() {
            this.upstream.TargetApi();
            this.upstream = getNull.DISPOSED;
        }

        @Override
        public final boolean x_() {
            return this.upstream.x_();
        }

        @Override
        public final void SuppressLint() {
            this.upstream = getNull.DISPOSED;
            this.downstream.SuppressLint();
        }
    }
}
