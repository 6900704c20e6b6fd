/*
 * Maps each upstream item to a single-value source and emits the results one at a time, in
 * upstream order, with at most one inner source running. FlatMapSubscriber buffers requested items
 * in a small queue. Its drain loop polls one item, subscribes the shared InnerObserver to the
 * mapped SingleFeed, and waits. The InnerObserver then stores the value in current and calls drain
 * again, which emits the value once downstream demand allows. The AtomicInteger counter lets only
 * one thread run the loop. ErrorMode decides whether a failure ends the stream at once, after the
 * running inner source, or after all items.
 */
package o;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapStage<T, R> extends Publisher<R> {

    private Publisher<T> source;

    private Mapper<? super T, ? extends SingleFeed<? extends R>> mapper;

    private ErrorMode errorMode;

    private int prefetch;

    public FlatMapStage(Publisher<T> source,
                        Mapper<? super T, ? extends SingleFeed<? extends R>> mapper, ErrorMode errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        // the prefetch argument is ignored; a fixed value is used
        this.prefetch = 2;
    }

    @Override
    public final void subscribe(Observer<? super R> observer) {
        source.subscribe(new FlatMapSubscriber<>(observer, mapper, prefetch, errorMode));
    }

    /**
     * Its AtomicInteger value is drain's work counter, and it is also the Subscription handed
     * downstream, so request and cancel feed the same loop.
     */
    static final class FlatMapSubscriber<T, R> extends AtomicInteger implements Subscriber<T>, Subscription {

        private Observer<? super R> downstream;

        private Mapper<? super T, ? extends SingleFeed<? extends R>> mapper;

        Subscription upstream;

        private int consumed;

        private int prefetch;

        final ErrorMode errorMode;

        final ErrorCollector errors;

        private AtomicLong requested;

        private InnerObserver<R> inner;

        private SimpleQueue<T> queue;

        private long emitted;

        /**
         * 0 means no inner source is running, 1 means one is subscribed and awaited, 2 means its
         * value waits in current for downstream demand.
         */
        volatile int state;

        R current;

        private volatile boolean done;

        private volatile boolean cancelled;

        FlatMapSubscriber(Observer<?super R> downstream, Mapper<? super T,
                ? extends SingleFeed<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.prefetch = prefetch;
            this.errorMode = errorMode;
            requested = new AtomicLong();
            errors = new ErrorCollector();
            inner = new InnerObserver<>(this);
            queue = new BoundedQueue<>(prefetch);
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // Downstream gets the Subscription before upstream is asked for as many items as
                // the queue holds.
                s.request(prefetch);
            }
        }

        @Override
        public final void onNext(T item) {
            // Upstream was never asked for more than the queue holds, so a failed offer means it
            // sent too many.
            if (!queue.offer(item)) {
                upstream.cancel();
                onError(new MissingBackpressureException("queue full?!"));
                return;
            }
            drain();
        }

        @Override
        public final void onError(Throwable ex) {
            // If the error cannot be recorded, the throwable goes only to Exceptions.throwIfFatal;
            // in IMMEDIATE mode the running inner source is disposed so its result never arrives.
            if (ErrorHelper.addThrowable(errors, ex)) {
                if (errorMode == ErrorMode.IMMEDIATE) {
                    DisposableHelper.dispose(inner);
                }
                done = true;
                drain();
            } else {
                Exceptions.throwIfFatal(ex);
            }
        }

        @Override
        public final void onComplete() {
            done = true;
            drain();
        }

        @Override
        public final void request(long n) {
            BackpressureHelper.add(requested, n);
            drain();
        }

        @Override
        public final void cancel() {
            cancelled = true;
            upstream.cancel();
            DisposableHelper.dispose(inner);
            // If no drain is running, cancel clears the queue and value itself; otherwise the
            // increment makes the running loop go round again, see cancelled and clear them.
            if (getAndIncrement() == 0) {
                queue.clear();
                current = null;
            }
        }

        final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            Observer<? super R> downstream = this.downstream;
            ErrorMode errorMode = this.errorMode;
            SimpleQueue<T> queue = this.queue;
            AtomicReference<Throwable> errors = this.errors;
            AtomicLong requested = this.requested;
            int prefetch = this.prefetch;
            // With the fixed prefetch of 2, limit is 2 - 1 = 1, so upstream is asked for one more
            // item after each item is taken.
            int limit = prefetch - (prefetch >> 1);

            int missed = 1;

            for (;;) {
                if (cancelled) {
                    queue.clear();
                    current = null;
                } else {
                    int state = this.state;
                    if (errors.get() != null) {
                        // IMMEDIATE stops at once, and BOUNDARY waits until no inner source is in
                        // flight; END falls through and reports the error once upstream is done
                        // and the queue is empty.
                        if (errorMode == ErrorMode.IMMEDIATE
                                || (errorMode == ErrorMode.BOUNDARY && state == 0)) {
                            queue.clear();
                            current = null;
                            downstream.onError(ErrorHelper.terminate(errors));
                            return;
                        }
                    }

                    if (state == 0) {
                        boolean done = this.done;
                        T t = queue.poll();
                        boolean empty = t == null;

                        if (done && empty) {
                            Throwable ex = ErrorHelper.terminate(errors);
                            if (ex == null) {
                                downstream.onComplete();
                            } else {
                                downstream.onError(ex);
                            }
                            return;
                        }

                        if (!empty) {
                            // replenish upstream once limit items have been consumed
                            int nextConsumed = consumed + 1;
                            if (nextConsumed == limit) {
                                consumed = 0;
                                upstream.request(limit);
                            } else {
                                consumed = nextConsumed;
                            }

                            SingleFeed<? extends R> feed;

                            try {
                                // A mapper that throws or returns null ends the stream at once in
                                // every error mode: upstream is cancelled and the error is added
                                // to those collected before terminating.
                                feed = ObjectHelper.requireNonNull(mapper.apply(t),
                                        "The mapper returned a null SingleSource");
                            } catch (Throwable ex) {
                                upstream.cancel();
                                queue.clear();
                                ErrorHelper.addThrowable(errors, ex);
                                downstream.onError(ErrorHelper.terminate(errors));
                                return;
                            }
                            // Set before subscribing because the inner source may succeed
                            // synchronously: its onSuccess sets 2 and its drain call only bumps
                            // the counter, so this loop takes the value on its next pass.
                            this.state = 1;
                            feed.subscribe(inner);
                        }
                    } else if (state == 2) {
                        long emitted = this.emitted;
                        if (emitted != requested.get()) {
                            R v = current;
                            current = null;

                            downstream.onNext(v);

                            this.emitted = emitted + 1;
                            this.state = 0;
                            continue;
                        }
                    }
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        static final class InnerObserver<R> extends AtomicReference<Disposable> implements SingleReceiver<R> {

            private FlatMapSubscriber<?, R> parent;

            InnerObserver(FlatMapSubscriber<?, R> parent) {
                this.parent = parent;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public final void onSuccess(R v) {
                FlatMapSubscriber<?, R> parent = this.parent;
                // current is written before the volatile state, so a drain that reads state 2 also
                // sees the value.
                parent.current = v;
                parent.state = 2;
                parent.drain();
            }

            @Override
            public final void onError(Throwable ex) {
                FlatMapSubscriber<?, R> parent = this.parent;
                if (ErrorHelper.addThrowable(parent.errors, ex)) {
                    // Outside END mode upstream is cancelled so no further items arrive; state
                    // returns to 0 so drain then terminates in IMMEDIATE or BOUNDARY, or moves on
                    // to the next item in END.
                    if (parent.errorMode != ErrorMode.END) {
                        parent.upstream.cancel();
                    }
                    parent.state = 0;
                    parent.drain();
                } else {
                    Exceptions.throwIfFatal(ex);
                }
            }
        }
    }
}
