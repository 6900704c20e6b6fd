/*
 * Turns an item source into a completion-only signal. Subscribing attaches a WrappingObserver that
 * drops every item and forwards only failure or completion to a CompletionObserver. The wrapper
 * passes itself downstream as the subscription handle, so disposing downstream disposes the
 * upstream subscription. toObservable exposes the same source as an ObservableWrapper, which
 * likewise emits no items.
 */
package o;

public final class ObservableDeferredWrapper<T> extends CompletionSource implements ObservableConvertible<T> {
    private IV8Value<T> source;

    public ObservableDeferredWrapper(IV8Value<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeCompletion(CompletionObserver observer) {
        // Each subscription creates its own WrappingObserver, so nothing is shared between
        // subscribers.
        this.source.subscribe(new WrappingObserver<>(observer));
    }

    @Override
    public final BaseObservable<T> toObservable() {
        return AssemblyHooks.onAssembly(new ObservableWrapper(this.source));
    }

    static final class WrappingObserver<T> implements ItemObserver<T>, SubscriptionHandle {
        private SubscriptionHandle subscription;
        private CompletionObserver downstream;

        WrappingObserver(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(SubscriptionHandle subscription) {
            this.subscription = subscription;
            // Downstream receives this wrapper rather than the raw handle; dispose and isDisposed
            // read the stored subscription, so they need onSubscribe to have run first.
            this.downstream.onSubscribed(this);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onFailure(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onCompleted();
        }

        @Override
        public final void dispose() {
            this.subscription.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.subscription.isDisposed();
        }

        // Items are ignored; only termination is forwarded.
        @Override
        public final void onNext(T t) {
        }
    }
}
