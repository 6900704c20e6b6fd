/*
 * Adapts four callbacks into a stream subscriber that is also its own subscription and disposable,
 * keeping the upstream subscription in itself as an atomic reference. The upstream is stored once
 * in onSubscribe, and request and cancel act on the stored reference. Either terminal signal swaps
 * in the CANCELLED marker, so later items are dropped and later errors go to the global plugin
 * handler. When a callback throws a non-fatal exception, the subscriber cancels upstream and turns
 * the exception into an error signal.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber<T> extends AtomicReference<Subscription> implements StreamSubscriber<T>, Subscription, Disposable {
    private Consumer<? super T> onNext;
    private Consumer<? super Throwable> onError;
    private Action onComplete;
    private Consumer<? super Subscription> onSubscribe;

    public CallbackSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The onSubscribe callback runs only when setOnce accepts this subscription into the
        // reference.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            try {
                // Passes this rather than the upstream, so the callback's requests and cancels go
                // through the stored reference.
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // Cancelling stops further items, but the reference still holds the upstream
                // rather than CANCELLED, so the onError call below still reaches the error
                // callback.
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNext.accept(t);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            get().cancel();
            onError(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Errors after termination go to the global handler.
        if (isDisposed()) {
            RxJavaPlugins.onError(th);
            return;
        }
        // Marking CANCELLED before invoking the callback means any later or re-entrant onError
        // goes to the global handler instead of the callback.
        lazySet(SubscriptionHelper.CANCELLED);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // If the error callback itself throws, the original error and the callback's error are
            // reported together.
            RxJavaPlugins.onError(new CompositeException(th, th2));
        }
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(SubscriptionHelper.CANCELLED);
        try {
            this.onComplete.run();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void request(long j) {
        get().request(j);
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }
}
