/*
 * Maps each upstream item to a MaybeSource, subscribes to all of them concurrently and merges
 * their success values into one backpressured downstream stream. SwitchMapSubscriber tracks demand
 * and open work and serializes emission through its own atomic counter. Each InnerSubscriber emits
 * its value directly when it wins that counter and demand exists, and otherwise queues it in one
 * shared queue for drain. Termination waits until upstream and every inner source are done and the
 * queue is empty.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMap<T, R> extends UpstreamOperator<T, R> {
    private Mapper<? super T, ? extends MaybeSource<? extends R>> mapper;
    private boolean delayErrors;
    /**
     * Initial upstream request; Integer.MAX_VALUE means unbounded, and then no replenishment
     * requests are made.
     */
    private int prefetch;

    public SwitchMap(Publisher<T> parent,
                                                                   Mapper<? super T, ? extends MaybeSource<? extends R>> mapper,
                                                                   boolean delayErrors, int prefetch) {
        super(parent);
        this.mapper = mapper;
        // the delayErrors and prefetch arguments are passed on to each subscriber
        this.delayErrors = delayErrors;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> actual) {
        source.subscribe(new SwitchMapSubscriber<>(actual, mapper, delayErrors, prefetch));
    }

    /**
     * The inherited AtomicInteger is the work counter: whoever moves it from 0 emits, while others
     * only increment it so the running emitter loops again.
     */
    static final class SwitchMapSubscriber<T, R> extends AtomicInteger implements FlowSubscriber<T>, Subscription {

        final Subscriber<? super R> downstream;
        final CompositeDisposable inners;

        final boolean delayErrors;

        /**
         * At most one buffer, created by queue() on first need, for values that arrive without
         * demand or during another thread's emission.
         */
        final AtomicReference<SpscQueue<R>> current;

        final AtomicLong requested;

        /**
         * Starts at 1 for the upstream and is raised by 1 per mapped item; upstream termination
         * and each finished inner source lower it, and 0 permits the terminal signal.
         */
        final AtomicInteger active;

        final AtomicThrowable errors;

        private Mapper<? super T, ? extends MaybeSource<? extends R>> mapper;

        final int prefetch;

        Subscription upstream;

        private volatile boolean cancelled;

        SwitchMapSubscriber(Subscriber<? super R> downstream,
                            Mapper<? super T, ? extends MaybeSource<? extends R>> mapper,
                            boolean delayErrors, int prefetch) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.prefetch = prefetch;
            this.requested = new AtomicLong();
            this.inners = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.current = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream gets its Subscription before any upstream request, so items that
                // request triggers find downstream ready.
                downstream.onSubscribe(this);

                int p = prefetch;
                if (p == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(p);
                }
            }
        }

        @Override
        public final void onNext(T t) {

            MaybeSource m;

            try {
                m = Preconditions.requireNonNull(mapper
                        .apply(t), "The mapper returned a null MaybeSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is cancelled first so no further items reach the mapper; onError then
                // releases the upstream's unit in active.
                upstream.cancel();
                onError(ex);
                return;
            }

            // Raised before subscribing because an inner source may finish synchronously inside
            // subscribe and decrement it; otherwise active could reach 0 and end the stream early.
            active.getAndIncrement();

            InnerSubscriber inner = new InnerSubscriber();

            if (!cancelled && inners.add(inner)) {
                m.subscribe(inner);
            }
        }

        @Override
        public final void onError(Throwable t) {
            active.decrementAndGet();
            if (ExceptionHelper.addThrowable(errors, t)) {
                // Without delayErrors pending inner sources are disposed at once; with it they
                // keep running and the error is reported after they finish.
                if (!delayErrors) {
                    inners.dispose();
                }
                if (getAndIncrement() == 0) {
                    drain();
                }
            } else {
                ErrorHooks.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            active.decrementAndGet();
            if (getAndIncrement() == 0) {
                drain();
            }
        }

        @Override
        public final void cancel() {
            cancelled = true;
            upstream.cancel();

            inners.dispose();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validateRequest(n)) {
                // Demand accumulates in requested; drain runs only if no one holds the work
                // counter, otherwise the current holder sees the new demand on its next pass.
                BackpressureHelper.add(requested, n);
                if (getAndIncrement() == 0) {
                    drain();
                }
            }
        }

        /**
         * Creates the shared queue on first use; if two threads race, compareAndSet installs only
         * one, and the loser loops and returns the winner's queue.
         */
        final SpscQueue<R> queue() {
            for (; ; ) {
                SpscQueue<R> q = current.get();
                if (q != null) {
                    return q;
                }

                q = new SpscQueue<>(Publisher.bufferSize());
                if (current.compareAndSet(null, q)) {
                    return q;
                }
            }
        }

        final void drain() {
            Subscriber<? super R> a = downstream;
            AtomicInteger ac = active;
            AtomicReference<SpscQueue<R>> qr = current;

            // Each pass subtracts the signals it handled from the counter; a non-zero result means
            // more arrived, so the loop repeats.
            int missed = 1;
            for (; ; ) {

                long requests = requested.get();
                long emitted = 0L;

                while (emitted != requests) {
                    if (cancelled) {
                        SpscQueue<R> q = current.get();
                        if (q != null) {
                            q.clear();
                        }
                        return;
                    }

                    if (!delayErrors && (Throwable) errors.get() != null) {
                        Throwable ex = ExceptionHelper.terminate(errors);
                        SpscQueue<R> q = current.get();
                        if (q != null) {
                            q.clear();
                        }
                        a.onError(ex);
                        return;
                    }

                    // Inner sources offer to the queue before decrementing active, so a 0 read
                    // here, before polling, means every value is already queued and an empty poll
                    // is final.
                    boolean mainDone = ac.get() == 0;

                    SpscQueue<R> q = qr.get();
                    Object v = q != null ? q.poll() : null;
                    boolean empty = v == null;

                    if (mainDone && empty) {
                        Throwable ex = ExceptionHelper.terminate(errors);
                        if (ex != null) {
                            a.onError(ex);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext((R) v);

                    emitted++;
                }

                // With demand used up, termination is still checked without polling, so completion
                // needs no outstanding request. For example requests 2 with three queued values
                // and active 0: two are emitted, the queue is not empty, so nothing ends yet.
                if (emitted == requests) {
                    if (cancelled) {
                        SpscQueue<R> q = current.get();
                        if (q != null) {
                            q.clear();
                        }
                        return;
                    }

                    if (!delayErrors && (Throwable) errors.get() != null) {
                        Throwable ex = ExceptionHelper.terminate(errors);
                        SpscQueue<R> q = current.get();
                        if (q != null) {
                            q.clear();
                        }
                        a.onError(ex);
                        return;
                    }

                    boolean mainDone = ac.get() == 0;

                    SpscQueue<R> q = qr.get();
                    boolean empty = q == null || q.isEmpty();

                    if (mainDone && empty) {
                        Throwable ex = ExceptionHelper.terminate(errors);
                        if (ex != null) {
                            a.onError(ex);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                }

                // Emitted values are taken off requested and, with bounded prefetch, re-requested
                // from upstream one for one: emitted 2 gives request(2).
                if (emitted != 0L) {
                    BackpressureHelper.produced(requested, emitted);

                    if (prefetch != Integer.MAX_VALUE) {
                        upstream.request(emitted);
                    }
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Holds its MaybeSource's Disposable in the inherited reference so inners can dispose it.
         */
        final class InnerSubscriber extends AtomicReference<Disposable> implements Observer<R>, Disposable {

            InnerSubscriber() {
                parent = SwitchMapSubscriber.this;
            }

            private SwitchMapSubscriber parent;

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public final void onSuccess(R t) {
                SwitchMapSubscriber parent = this.parent;
                parent.inners.delete(this);

                // Fast path: winning the 0 to 1 change of the work counter makes this thread the
                // only emitter, so it may call downstream directly.
                if (parent.get() == 0 && parent.compareAndSet(0, 1)) {

                    boolean last = parent.active.decrementAndGet() == 0;

                    if (parent.requested.get() != 0L) {
                        parent.downstream.onNext(t);
                        SpscQueue q = (SpscQueue) parent.current.get();
                        // Ends the stream after this value when nothing else is pending or
                        // buffered; returning without releasing the counter keeps any later caller
                        // from entering drain.
                        if (last && (q == null || q.isEmpty())) {
                            Throwable ex = ExceptionHelper.terminate(parent.errors);
                            if (ex != null) {
                                parent.downstream.onError(ex);
                            } else {
                                parent.downstream.onComplete();
                            }
                            return;
                        } else {
                            BackpressureHelper.produced(parent.requested, 1L);
                            if (parent.prefetch != Integer.MAX_VALUE) {
                                parent.upstream.request(1L);
                            }
                        }
                    } else {
                        // No demand, so the value is buffered; the lock serializes offers because
                        // several inner sources may offer to the same queue at once.
                        SpscQueue<R> q = parent.queue();
                        synchronized (q) {
                            q.offer(t);
                        }
                    }
                    // A non-zero count after releasing this pass means other signals arrived
                    // meanwhile, so drain handles them.
                    if (parent.decrementAndGet() != 0) {
                        parent.drain();
                    }
                    return;
                }

                // Slow path: another thread is emitting, so the value is queued, active lowered
                // only after the offer, and drain entered if the counter was free.
                SpscQueue<R> q = parent.queue();
                synchronized (q) {
                    q.offer(t);
                }
                parent.active.decrementAndGet();
                if (parent.getAndIncrement() != 0) {
                    return;
                }
                parent.drain();
            }

            @Override
            public final void onError(Throwable ex) {
                SwitchMapSubscriber parent = this.parent;
                parent.inners.delete(this);
                if (ExceptionHelper.addThrowable(parent.errors, ex)) {
                    // Eager mode stops upstream and disposes the other inner sources; delay mode
                    // instead requests one upstream item to replace the failed one when prefetch
                    // is bounded.
                    if (!parent.delayErrors) {
                        parent.upstream.cancel();
                        parent.inners.dispose();
                    } else {
                        if (parent.prefetch != Integer.MAX_VALUE) {
                            parent.upstream.request(1L);
                        }
                    }
                    parent.active.decrementAndGet();
                    if (parent.getAndIncrement() == 0) {
                        parent.drain();
                    }
                } else {
                    ErrorHooks.onError(ex);
                }
            }

            @Override
            public final void onComplete() {
                SwitchMapSubscriber<T, R> parent = this.parent;
                parent.inners.delete(this);
                // An empty Maybe takes the same fast path as onSuccess, with no value to emit.
                if (parent.get() == 0 && parent.compareAndSet(0, 1)) {

                    boolean last = parent.active.decrementAndGet() == 0;

                    SpscQueue q = parent.current.get();
                    // Finishing here needs last and an empty buffer; otherwise one upstream item
                    // replaces this source when prefetch is bounded, and drain runs if others
                    // signalled.
                    if (last && (q == null || q.isEmpty())) {
                        Throwable ex = ExceptionHelper.terminate(parent.errors);
                        if (ex != null) {
                            parent.downstream.onError(ex);
                        } else {
                            parent.downstream.onComplete();
                        }
                    } else {
                        if (parent.prefetch != Integer.MAX_VALUE) {
                            parent.upstream.request(1L);
                        }

                        if (parent.decrementAndGet() != 0) {
                            parent.drain();
                        }
                    }
                    return;
                }
                // Slow path: release this source's unit, replace it upstream, and drain if no
                // other thread holds the counter.
                parent.active.decrementAndGet();
                if (parent.prefetch != Integer.MAX_VALUE) {
                    parent.upstream.request(1L);
                }
                if (parent.getAndIncrement() == 0) {
                    parent.drain();
                }
            }

            @Override
            public final boolean isDisposed() {
                return DisposableHelper.isDisposed((Disposable) get());
            }

            @Override
            public final void dispose() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
