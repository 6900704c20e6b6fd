/*
 * Observable that passes on only the terminal signal of its source: each subscriber gets a
 * WrappingObserver that drops every item and forwards onError and onComplete unchanged. The
 * wrapper also acts as the downstream's subscription handle, sending dispose and isDisposed to the
 * upstream handle it stored in onSubscribe.
 */
package o;

public final class ObservableWrapper<T> extends UpstreamObservable<T, T> {
    public ObservableWrapper(IV8Value<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(ItemObserver<? super T> observer) {
        // source is the field set by the UpstreamObservable constructor; a new wrapper is made for
        // each subscriber.
        this.source.subscribe(new WrappingObserver<>(observer));
    }

    static final class WrappingObserver<T> implements ItemObserver<T>, SubscriptionHandle {
        private SubscriptionHandle upstream;
        private ItemObserver<? super T> downstream;

        WrappingObserver(ItemObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(SubscriptionHandle d) {
            this.upstream = d;
            // Upstream is stored before the downstream is called, so dispose works even if the
            // downstream disposes inside onSubscribe.
            this.downstream.onSubscribe(this);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Items are ignored; only termination is forwarded.
        @Override
        public final void onNext(T t) {
        }
    }
}
