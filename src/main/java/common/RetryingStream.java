/*
 * Each subscription gets one RetryObserver that shares a serial cancellable with the downstream
 * observer, and every subscription to the source, first or repeated, puts its upstream into that
 * cancellable. An error lowers the remaining count and either ends the stream or calls
 * resubscribe, whose atomic counter turns calls made during a subscribe into more loop passes
 * instead of recursion.
 */
package common;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Resubscribes to the source after each error that the condition accepts, until the retry count
 * is used up. Items and completion pass straight through.
 */
public final class RetryingStream<T> extends UpstreamEventStream<T, T> {
    private Condition<? super Throwable> retryCondition;
    private long retryLimit;

    public RetryingStream(EventStream<T> eventStream, long j, Condition<? super Throwable> condition) {
        super(eventStream);
        this.retryCondition = condition;
        // the count argument limits the number of retries
        this.retryLimit = j;
    }

    @Override
    public final void subscribeInternal(EventObserver<? super T> observer) {
        SerialCancellable serialCancellable = new SerialCancellable();
        // The downstream gets the serial cancellable before the first subscription to the source,
        // so it holds one handle while upstreams are swapped behind it.
        observer.onSubscribe(serialCancellable);
        new RetryObserver<>(observer, this.retryLimit, this.retryCondition, serialCancellable, this.source).resubscribe();
    }

    static final class RetryObserver<T> extends AtomicInteger implements EventObserver<T> {
        private EventObserver<? super T> downstream;
        private SerialCancellable serialCancellable;
        private EventSource<? extends T> source;
        private Condition<? super Throwable> retryCondition;
        /**
         * Retries still allowed; Long.MAX_VALUE is never lowered, so that value retries without
         * limit, while 0 passes the next error straight downstream.
         */
        private long remaining;

        RetryObserver(EventObserver<? super T> observer, long j, Condition<? super Throwable> condition, SerialCancellable serialCancellable, EventSource<? extends T> source) {
            this.downstream = observer;
            this.serialCancellable = serialCancellable;
            this.source = source;
            this.retryCondition = condition;
            this.remaining = j;
        }

        @Override
        public final void onSubscribe(Cancellable cancellable) {
            // Each new upstream replaces the previous one inside the shared serial cancellable.
            CancelHelper.replace(this.serialCancellable, cancellable);
        }

        @Override
        public final void onItem(T t) {
            this.downstream.onItem(t);
        }

        @Override
        public final void onError(Throwable th) {
            long j = this.remaining;
            if (j != Long.MAX_VALUE) {
                this.remaining = j - 1;
            }
            boolean z = false;
            // The count is checked as it was before lowering, so a limit of 2 lets errors seen
            // with 2 and 1 retry, and the third error, seen with 0, goes downstream.
            if (j == 0) {
                this.downstream.onError(th);
            } else {
                try {
                    z = this.retryCondition.test(th);
                } catch (Throwable th2) {
                    // When the condition itself throws, a non-fatal failure is combined with the
                    // original error and sent downstream, with no retry.
                    FatalErrors.rethrowIfFatal(th2);
                    Throwable[] thArr = {th, th2};
                    this.downstream.onError(new CompositeException(thArr));
                    return;
                }
                if (!z) {
                    this.downstream.onError(th);
                } else {
                    resubscribe();
                }
            }
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        final void resubscribe() {
            // Only the call that lifts the counter from 0 runs the loop; calls made meanwhile,
            // such as an error raised during subscribe, just increment it.
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    // Resubscribing stops as soon as isActive reports false.
                    if (!this.serialCancellable.isActive()) {
                        return;
                    }

                    this.source.subscribe(this);
                    // Removes the calls handled so far, e.g. one extra call during subscribe
                    // leaves 1, so the loop subscribes once more and then reaches 0.
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }
    }
}
