/*
 * Adapts an ObservableSource to the Publisher type by wrapping each subscribing Observer in a
 * SafeObserver. SafeObserver passes item, error and completion signals straight to the downstream
 * and hands itself over as the downstream's Subscription, so dispose reaches the upstream
 * Disposable saved in onSubscribe.
 */
package o;

public final class ScopedObservable<T> extends Publisher<T> {
    private final ObservableSource<T> source;

    public ScopedObservable(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override // o.Publisher
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SafeObserver(observer));
    }

    static final class SafeObserver<T> implements Subscriber<T>, Subscription {
        private Disposable upstream;
        private Observer<? super T> downstream;

        @Override // o.Subscription
        public final void request(long count) {
        }

        SafeObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override // o.Subscriber
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // o.Subscriber
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override // o.Subscriber
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // o.Subscriber
        public final void onSubscribe(Disposable disposable) {
            // upstream is stored before the downstream sees this object, so a dispose call made
            // inside the downstream's onSubscribe finds it set.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

        @Override // o.Subscription
        public final void dispose() {
            this.upstream.dispose();
        }
    }
}
