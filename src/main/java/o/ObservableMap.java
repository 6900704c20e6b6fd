/*
 * Delays subscribing to a main source until another source signals. TargetApi subscribes a
 * SourceObserver to the other source. Its first item or a call to SuppressLint subscribes the main
 * source through a popDouble wrapper that feeds the downstream observer. An error from the other
 * source before then goes straight downstream.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableMap<T, U> extends isUndefined<T> {
    private ObservableSource<T> source;
    private IV8Value<U> upstream;

    public ObservableMap(ObservableSource<T> source, IV8Value<U> other) {
        this.source = source;
        this.upstream = other;
    }

    @Override
    public final void TargetApi(V8Data<? super T> observer) {
        this.upstream.value(new SourceObserver<>(observer, this.source));
    }

    static final class SourceObserver<T, U> extends AtomicReference<isNaN> implements checkV8Runtime<U>, isNaN {
        private boolean done;
        private V8Data<? super T> downstream;
        private ObservableSource<T> source;

        SourceObserver(V8Data<? super T> observer, ObservableSource<T> source) {
            this.downstream = observer;
            this.source = source;
        }

        @Override
        public final void value(isNaN disposable) {
            // Passes itself downstream only when getNull.TargetApi returns true for the new
            // disposable.
            if (getNull.TargetApi(this, disposable)) {
                this.downstream.value(this);
            }
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(U item) {
            // The first item from the other source releases the subscription to the main source
            ((isNaN) get()).TargetApi();
            SuppressLint();
        }

        @Override
        public final void value(Throwable th) {
            // The done flag makes the first terminal signal win: a later error goes to
            // getInt16.SuppressLint instead of downstream, and after an error SuppressLint no
            // longer subscribes the main source.
            if (!this.done) {
                this.done = true;
                this.downstream.value(th);
                return;
            }
            getInt16.SuppressLint(th);
        }

        @Override
        public final void SuppressLint() {
            if (!this.done) {
                this.done = true;
                this.source.subscribe(new popDouble<>(this, this.downstream));
            }
        }

        @Override
        public final void TargetApi() {
            getNull.SuppressLint(this);
        }

        @Override
        public final boolean x_() {
            return getNull.value((isNaN) get());
        }
    }
}
