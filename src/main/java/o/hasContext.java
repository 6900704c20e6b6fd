/*
 * Retry operator: when the source signals an error, it subscribes to the source again as long as
 * retries remain and the predicate accepts the error. subscribeActual gives the subscriber a
 * single arbiter, and every resubscription goes through that arbiter, so downstream sees one
 * continuous stream. RetrySubscriber extends AtomicInteger as a work counter, so that
 * resubscriptions run in a loop instead of recursing when errors arrive synchronously.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class hasContext<T> extends callDouble<T, T> {
    private getBigInteger<? super Throwable> predicate;
    /**
     * Number of retries allowed; Long.MAX_VALUE means unlimited and is never decremented.
     */
    private long times;

    public hasContext(ThreadSafeMap$1<T> upstream, long count, getBigInteger<? super Throwable> predicate) {
        super(upstream);
        this.predicate = predicate;
        this.times = count;
    }

    @Override
    public final void subscribeActual(getIso<? super T> subscriber) {
        V8ValueArray arbiter = new V8ValueArray(false);
        subscriber.onSubscribe(arbiter);
        // The first drain performs the initial subscription; later drains come from onError.
        new RetrySubscriber<>(subscriber, this.times, this.predicate, arbiter, this.source).drain();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements V8ValueUtils<T> {
        /**
         * Items delivered since the last subscription; drain reports them to the arbiter through
         * produced and resets the count before subscribing again.
         */
        private long produced;
        private getIso<? super T> downstream;
        private V8ValueArray arbiter;
        private getFocusPreset1<? extends T> source;
        private getBigInteger<? super Throwable> predicate;
        private long remaining;

        RetrySubscriber(getIso<? super T> downstream, long remaining, getBigInteger<? super Throwable> predicate, V8ValueArray arbiter, getFocusPreset1<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        @Override // o.V8ValueUtils
        public final void onSubscribe(getIsoLocked subscription) {
            this.arbiter.setSubscription(subscription);
        }

        @Override // o.V8ValueUtils
        public final void onNext(T item) {
            this.produced++;
            this.downstream.onNext(item);
        }

        @Override // o.V8ValueUtils
        public final void onError(Throwable error) {
            // With a count of 2: the first error sees left 2 and retries, the second sees 1 and
            // retries, and the third sees 0 and goes downstream. So the count is the number of
            // retries, not of attempts.
            long left = this.remaining;
            if (left != Long.MAX_VALUE) {
                this.remaining = left - 1;
            }
            if (left == 0) {
                this.downstream.onError(error);
                return;
            }
            boolean retry;
            try {
                retry = this.predicate.test(error);
            } catch (Throwable predicateError) {
                isPresent.throwIfFatal(predicateError);
                getIso<? super T> subscriber = this.downstream;
                Throwable[] errors = {error, predicateError};
                // If the predicate itself throws, downstream gets the original error and the
                // predicate's error together in one CompositeException, and no retry happens.
                subscriber.onError(new CompositeException(errors));
                return;
            }
            if (!retry) {
                this.downstream.onError(error);
                return;
            }
            drain();
        }

        @Override // o.V8ValueUtils
        public final void onComplete() {
            this.downstream.onComplete();
        }

        final void drain() {
            // Only the call that moves the counter from 0 runs the loop. A drain reached during
            // subscribe, such as a synchronous error, just increments the counter, and the loop
            // repeats once for each such missed call.
            if (getAndIncrement() == 0) {
                int missed = 1;
                do {
                    // After cancellation the loop returns without resubscribing and leaves the
                    // counter raised, so later drains do nothing.
                    if (!this.arbiter.cancelled) {
                        long count = this.produced;
                        if (count != 0) {
                            this.produced = 0;
                            this.arbiter.produced(count);
                        }
                        this.source.subscribe(this);
                        missed = addAndGet(-missed);
                    } else {
                        return;
                    }
                } while (missed != 0);
            }
        }
    }
}
