/*
 * Turns a Publisher into a Single that succeeds with the source's only element. Each subscription
 * wraps the downstream in a ScopeObserver, which requests all items and keeps the first. A second
 * item makes it fail with IllegalArgumentException. On completion it emits the kept item, or the
 * default, or NoSuchElementException when both are null. The default is value, which the
 * constructor sets to null, so an empty source fails.
 */
package o;

import java.util.NoSuchElementException;

public final class ScopeObject<T> extends Single<T> implements SingleSource<T> {
    private Publisher<T> source;
    private T value;

    public ScopeObject(Publisher<T> publisher) {
        this.source = publisher;
        this.value = null;
    }

    @Override // o.Single
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new ScopeObserver(singleObserver, this.value));
    }

    @Override // o.SingleSource
    public final Publisher<T> toFlowable() {
        return Plugins.onAssembly(new ScopeInfoFlowable(this.source, this.value));
    }

    static final class ScopeObserver<T> implements SuccessObserver<T>, Disposable {
        private Subscription subscription;
        private boolean done;
        private T value;
        private SingleObserver<? super T> downstream;
        private T defaultItem;

        ScopeObserver(SingleObserver<? super T> singleObserver, T t) {
            this.downstream = singleObserver;
            this.defaultItem = t;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // Downstream gets its Disposable before the unbounded request, so it can dispose
                // before any item arrives; the whole sequence is requested so that a second item
                // or completion can be seen.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // A second item cancels upstream and fails the Single; done keeps later signals from
            // reaching downstream.
            if (this.value != null) {
                this.done = true;
                this.subscription.dispose();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = t;
        }

        @Override
        public final void onError(Throwable error) {
            // Downstream has already had its terminal signal, so a late error goes to the global
            // handler instead.
            if (this.done) {
                Plugins.onError(error);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            T t = this.value;
            this.value = null;
            if (t == null) {
                t = this.defaultItem;
            }
            if (t != null) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void dispose() {
            this.subscription.dispose();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            // Terminal events also set CANCELLED, so this returns true after completion or error
            // as well as after dispose.
            return this.subscription == SubscriptionHelper.CANCELLED;
        }
    }
}
