/*
 * Emits the source's items; if the source completes without emitting any, the same subscriber is
 * subscribed to the fallback and its items are emitted instead. Downstream receives a single
 * arbiter as its subscription up front. Each upstream subscription, the source's first and later
 * the fallback's, is handed to getNull.TargetApi together with that arbiter. Errors from either
 * source pass straight through.
 */
package o;

public final class SwitchIfEmpty<T> extends bindProperty<T, T> {
    private IV8Value<? extends T> fallback;

    public SwitchIfEmpty(IV8Value<T> source, IV8Value<? extends T> fallback2) {
        super(source);
        this.fallback = fallback2;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(checkV8Runtime<? super T> s) {
        SwitchIfEmptySubscriber<T> parent = new SwitchIfEmptySubscriber<>(s, this.fallback);
        s.value(parent.arbiter);
        this.value.value(parent);
    }

    static final class SwitchIfEmptySubscriber<T> implements checkV8Runtime<T> {
        final isBlockContext arbiter;
        private checkV8Runtime<? super T> downstream;
        private boolean empty;
        private IV8Value<? extends T> fallback;

        SwitchIfEmptySubscriber(checkV8Runtime<? super T> actual, IV8Value<? extends T> fallback2) {
            this.downstream = actual;
            this.fallback = fallback2;
            this.empty = true;
            this.arbiter = new isBlockContext();
        }

        @Override
        public final void value(isNaN s) {
            getNull.TargetApi(this.arbiter, s);
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(T t) {
            if (this.empty) {
                this.empty = false;
            }
            this.downstream.ForegroundServiceStartNotAllowedException(t);
        }

        @Override
        public final void value(Throwable e) {
            this.downstream.value(e);
        }

        @Override
        public final void SuppressLint() {
            // Clearing empty before subscribing to the fallback means the fallback's own
            // completion reaches downstream, even if the fallback is empty too, so the fallback is
            // tried at most once.
            if (this.empty) {
                this.empty = false;
                this.fallback.value(this);
                return;
            }
            this.downstream.SuppressLint();
        }
    }
}
