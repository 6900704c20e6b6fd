package o;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream item to an Iterable and emits its elements in order, one Iterable at a time,
 * within the downstream's requested amount.
 */
public final class FlattenIterablePublisher<T, R> extends UpstreamFlow<T, R> {
    private FlowFunction<? super T, ? extends Iterable<? extends R>> mapper;
    private int prefetch;

    public FlattenIterablePublisher(FlowSource<T> source, FlowFunction<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(StreamSubscriber<? super R> subscriber) {
        // A Callable source is read synchronously. A null result completes at once; otherwise the
        // single mapped Iterable is emitted directly, without a queue or upstream requests.
        if (this.source instanceof Callable) {
            Object obj;
            try {
                obj = ((Callable) this.source).call();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                EmptySubscriptions.error(e, subscriber);
                return;
            }
            if (obj == null) {
                EmptySubscriptions.complete(subscriber);
                return;
            }
            Iterator it;
            try {
                it = this.mapper.apply((T) obj).iterator();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                EmptySubscriptions.error(e, subscriber);
                return;
            }
            IterableStream.subscribeIterator(subscriber, it);
            return;
        }
        this.source.subscribe(new FlatMapSubscriber<>(subscriber, this.mapper, this.prefetch));
    }

    static final class FlatMapSubscriber<T, R> extends IntStateQueueSubscription<R> implements UpstreamSubscriber<T> {
        private int produced;
        private volatile boolean done;
        private volatile boolean cancelled;
        private int fusionMode;
        private ItemQueue<T> queue;
        private StreamSubscription upstream;
        private Iterator<? extends R> currentIterator;
        private StreamSubscriber<? super R> downstream;
        private FlowFunction<? super T, ? extends Iterable<? extends R>> mapper;
        private int prefetch;
        private int limit;
        private AtomicReference<Throwable> errors;
        private AtomicLong requested;

        FlatMapSubscriber(StreamSubscriber<? super R> actual, FlowFunction<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
            this.downstream = actual;
            this.mapper = mapper;
            this.prefetch = prefetch;
            // This is the replenish threshold, three quarters of prefetch. With prefetch 128 the
            // limit is 96, so after 96 upstream items are fully consumed, 96 more are requested.
            this.limit = prefetch - (prefetch >> 2);
            this.errors = new AtomicReference<>();
            this.requested = new AtomicLong();
        }

        @Override
        public final void onSubscribe(StreamSubscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof FusedSubscription) {
                    FusedSubscription<T> qs = (FusedSubscription<T>) s;
                    // In sync mode (1) the queue already holds every item, so done is set and
                    // upstream is never requested. In async mode (2), onNext only signals that an
                    // item is available, and prefetch is still requested.
                    int m = qs.requestFusion(3);
                    if (m == 1) {
                        fusionMode = m;
                        queue = qs;
                        done = true;
                        downstream.onSubscribe(this);
                        return;
                    } else if (m == 2) {
                        fusionMode = m;
                        queue = qs;
                        downstream.onSubscribe(this);
                        s.request(prefetch);
                        return;
                    }
                }
                // The downstream gets onSubscribe before the first upstream request, so it can
                // request or cancel before any item arrives.
                queue = new BoundedArrayQueue<>(prefetch);
                downstream.onSubscribe(this);
                s.request(prefetch);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!done) {
                // In fused modes the item already sits in the upstream queue. Without fusion, a
                // failed offer means upstream sent more than was requested.
                if (fusionMode == 0 && !queue.offer(t)) {
                    onError(new MissingBackpressureException("Queue is full?!"));
                    return;
                }
                drain();
            }
        }

        @Override
        public final void onError(Throwable t) {
            // After termination, or when the error can no longer be added, the error goes to the
            // global hook instead of being dropped.
            if (done || !ErrorAccumulator.addError(errors, t)) {
                ErrorHooks.onUnhandledError(t);
                return;
            }
            done = true;
            drain();
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                drain();
            }
        }

        @Override
        public final void request(long n) {
            if (SubscriptionChecks.validateRequest(n)) {
                RequestMath.addCapped(requested, n);
                drain();
            }
        }

        @Override
        public final void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                // If no drain is running, the queue is cleared here. The counter is left above
                // zero, so no later drain runs. A running drain sees the cancelled flag and clears
                // the queue itself.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        private void drain() {
            // Only the caller that raises the counter from zero runs the loop. Other callers just
            // record missed work, and the loop repeats until that work reaches zero.
            if (getAndIncrement() != 0) {
                return;
            }
            StreamSubscriber<? super R> actual = downstream;
            ItemQueue<T> q = queue;
            // Sync fusion has the whole upstream available already, so consumed items never
            // trigger new requests.
            boolean replenish = fusionMode != 1;
            Iterator<? extends R> it = this.currentIterator;
            int missed = 1;
            while (true) {
                if (it == null) {
                    // done is read before polling, so done together with an empty poll proves that
                    // nothing more will arrive.
                    boolean d = done;
                    T v;
                    boolean empty;
                    try {
                        v = q.poll();
                        empty = v == null;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        upstream.cancel();
                        ErrorAccumulator.addError(errors, e);
                        Throwable error = ErrorAccumulator.terminate(errors);
                        this.currentIterator = null;
                        q.clear();
                        actual.onError(error);
                        return;
                    }
                    if (checkTerminated(d, empty, actual, q)) {
                        return;
                    }
                    if (v != null) {
                        boolean hasNext;
                        try {
                            it = mapper.apply(v).iterator();
                            hasNext = it.hasNext();
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            upstream.cancel();
                            ErrorAccumulator.addError(errors, e);
                            actual.onError(ErrorAccumulator.terminate(errors));
                            return;
                        }
                        // An empty Iterable still counts as one consumed upstream item for
                        // replenishment.
                        if (!hasNext) {
                            replenish(replenish);
                            it = null;
                            continue;
                        }
                        this.currentIterator = it;
                    }
                }
                if (it != null) {
                    long r = requested.get();
                    long emitted = 0L;
                    while (emitted != r) {
                        // Passing empty as false means a pending iterator never completes the
                        // stream early. Only cancellation or an error stops emission here.
                        if (checkTerminated(done, false, actual, q)) {
                            return;
                        }
                        Object item;
                        try {
                            item = NullChecks.requireNonNull(it.next(), "The iterator returned a null value");
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            this.currentIterator = null;
                            upstream.cancel();
                            ErrorAccumulator.addError(errors, e);
                            actual.onError(ErrorAccumulator.terminate(errors));
                            return;
                        }
                        actual.onNext((R) item);
                        if (checkTerminated(done, false, actual, q)) {
                            return;
                        }
                        emitted += 1L;
                        boolean hasNext;
                        try {
                            hasNext = it.hasNext();
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            this.currentIterator = null;
                            upstream.cancel();
                            ErrorAccumulator.addError(errors, e);
                            actual.onError(ErrorAccumulator.terminate(errors));
                            return;
                        }
                        if (!hasNext) {
                            replenish(replenish);
                            this.currentIterator = null;
                            it = null;
                            break;
                        }
                    }
                    // With the request used up, the stream still completes when upstream is done
                    // and nothing is buffered or in progress.
                    if (emitted == r && checkTerminated(done, q.isEmpty() && it == null, actual, q)) {
                        return;
                    }
                    // Long.MAX_VALUE means unbounded demand, and it is never decremented.
                    if (emitted != 0L && r != Long.MAX_VALUE) {
                        requested.addAndGet(-emitted);
                    }
                    if (it == null) {
                        continue;
                    }
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        private void replenish(boolean enabled) {
            if (enabled) {
                // Counts fully consumed upstream items. At the limit it requests that many more
                // and restarts the count.
                int p = produced + 1;
                if (p == limit) {
                    produced = 0;
                    upstream.request(p);
                    return;
                }
                produced = p;
            }
        }

        /**
         * Cancellation takes priority over everything else. Errors are delivered as soon as
         * upstream is done, even if items remain. Completion requires done and empty.
         */
        private boolean checkTerminated(boolean d, boolean empty, StreamSubscriber<?> a, ItemQueue<?> q) {
            if (cancelled) {
                currentIterator = null;
                q.clear();
                return true;
            } else if (d) {
                if (errors.get() != null) {
                    Throwable e = ErrorAccumulator.terminate(errors);
                    currentIterator = null;
                    q.clear();
                    a.onError(e);
                    return true;
                } else if (empty) {
                    a.onComplete();
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void clear() {
            currentIterator = null;
            queue.clear();
        }

        @Override
        public final boolean isEmpty() {
            return currentIterator == null && queue.isEmpty();
        }

        /**
         * This is the fused pull path. It skips empty Iterables and drops currentIterator after
         * the last element, so isEmpty stays accurate.
         */
        @Override
        public final R poll() throws Exception {
            Iterator<? extends R> it = this.currentIterator;
            while (true) {
                if (it != null) {
                    break;
                }
                T v = queue.poll();
                if (v == null) {
                    return null;
                }
                Iterator<? extends R> next = mapper.apply(v).iterator();
                if (next.hasNext()) {
                    this.currentIterator = next;
                    it = next;
                    break;
                }
            }
            Object item = NullChecks.requireNonNull(it.next(), "The iterator returned a null value");
            if (!it.hasNext()) {
                this.currentIterator = null;
            }
            return (R) item;
        }

        @Override
        public final int requestFusion(int mode) {
            // Only sync fusion is offered downstream, and only when this subscriber got sync
            // fusion from upstream.
            return (mode & 1) != 0 && fusionMode == 1 ? 1 : 0;
        }
    }
}
