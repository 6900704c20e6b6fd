/*
 * Moves a stream's signals from the upstream thread onto a scheduler worker, buffering items in a
 * queue between the two sides. SuppressLint takes one worker per subscription and wraps the
 * downstream in the conditional or plain subscriber, which share BaseObserveOnSubscriber's queue,
 * demand counter and terminal flags. Each accepted upstream signal and downstream request raises
 * the counter inherited from getSizeInBytes and schedules run only when it was zero, so a new
 * drain starts only when none is pending. run chooses a backfill, sync or async drain from the
 * modes agreed when the subscription arrives, and upstream is refilled in batches of limit items.
 */
package o;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableObserveOn<T> extends callDouble<T, T> {
    /**
     * Source of the workers. SuppressLint asks it for a fresh one per subscriber; the worker runs
     * the drain and is released with TargetApi once the stream ends or is cancelled.
     */
    private V8ValueBigInteger scheduler;
    private boolean delayError;
    /**
     * Capacity of the fallback queue, size of the first upstream request, and the base from which
     * limit is derived.
     */
    private int bufferSize;

    public FlowableObserveOn(ThreadSafeMap$1<T> source, V8ValueBigInteger scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        // the delayError argument decides whether an error waits until queued items are delivered
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    /**
     * Runs once per downstream subscriber. An isFunctionContext subscriber gets the conditional
     * wrapper, whose TargetApi(item) answer decides whether an item uses up demand; any other
     * subscriber gets the plain wrapper, which is then subscribed upstream through
     * SuppressLint.SuppressLint.
     */
    @Override
    public final void SuppressLint(getIso<? super T> subscriber) {
        V8ValueBigInteger.ServiceStartNotAllowedException worker = scheduler.SuppressLint();
        if (subscriber instanceof isFunctionContext) {
            SuppressLint.SuppressLint(new ObserveOnConditionalSubscriber((isFunctionContext) subscriber, worker, delayError, bufferSize));
            return;
        } else {
            SuppressLint.SuppressLint(new ObserveOnSubscriber(subscriber, worker, delayError, bufferSize));
            return;
        }
    }

    /**
     * Plain variant: every item delivered downstream counts both against demand and against the
     * replenish batch, so the single counter produced covers both.
     */
    static final class ObserveOnSubscriber<T> extends BaseObserveOnSubscriber<T> {
        private getIso<? super T> subscriber;

        ObserveOnSubscriber(getIso<? super T> subscriber, V8ValueBigInteger.ServiceStartNotAllowedException worker,
                boolean delayError, int bufferSize) {
            super(worker, delayError, bufferSize);
            this.subscriber = subscriber;
        }

        /**
         * Proceeds only if fromFloats.SuppressLint(upstream, subscription) returns true; otherwise
         * the subscription is left alone. The queue the drains will read is settled here, before
         * downstream sees this subscriber.
         */
        @Override
        public final void ServiceStartNotAllowedException(getIsoLocked subscription) {
            if (fromFloats.SuppressLint(upstream, subscription)) {
                upstream = subscription;
                if (subscription instanceof evaluate) {
                    evaluate queueSubscription = (evaluate) subscription;
                    // Asks a queue-capable subscription for mode 7. An answer of 1 makes the
                    // subscription itself the queue: items are reached by polling alone, a null
                    // poll ends the stream, and no request is sent. An answer of 2 means items
                    // still arrive as signals but sit in the subscription's queue. Anything else
                    // falls through to a private queue.
                    int mode = queueSubscription.TargetApi(7);
                    if (mode == 1) {
                        sourceMode = 1;
                        queue = queueSubscription;
                        // done is set at once: runSync ignores it, but runBackfill then sends a
                        // single wake-up followed by the terminal signal, because every item is
                        // already in the queue.
                        done = true;
                        subscriber.ServiceStartNotAllowedException(this);
                        return;
                    } else if (mode == 2) {
                        sourceMode = 2;
                        queue = queueSubscription;
                        subscriber.ServiceStartNotAllowedException(this);
                        // The whole buffer is requested up front; the drain then asks for limit
                        // more each time limit items have been taken.
                        subscription.ForegroundServiceStartNotAllowedException(bufferSize);
                        return;
                    }
                }
                // Fallback private queue of bufferSize capacity, filled by
                // ForegroundServiceStartNotAllowedException(T). It is assigned before either call
                // below, so an item or request arriving during them finds the queue in place.
                queue = new then<>(bufferSize);
                subscriber.ServiceStartNotAllowedException(this);
                subscription.ForegroundServiceStartNotAllowedException(bufferSize);
            }
        }

        /**
         * Drains the queue while demand lasts. missed holds the wake-ups this pass has accounted
         * for, and the loop ends only when subtracting them leaves the counter at zero. A signal
         * arriving mid-drain therefore makes the loop run again instead of being lost.
         */
        @Override
        final void runAsync() {
            getIso<? super T> downstream = subscriber;
            getStatus<T> q = queue;
            long emitted = produced;
            int missed = 1;
            do {
                long requestedCount = requested.get();
                while (emitted != requestedCount) {
                    // done is read before polling. If it was already true and the poll then comes
                    // back empty, nothing more can be queued, so checkTerminated may end the
                    // stream.
                    boolean isDone = done;
                    T item;
                    try {
                        item = q.value();
                    } catch (Throwable ex) {
                        isPresent.ForegroundServiceStartNotAllowedException(ex);
                        cancelled = true;
                        upstream.z_();
                        q.ForegroundServiceStartNotAllowedException();
                        downstream.value(ex);
                        worker.TargetApi();
                        return;
                    }
                    boolean empty = item == null;
                    if (checkTerminated(isDone, empty, downstream)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    downstream.ForegroundServiceStartNotAllowedException(item);
                    emitted++;
                    // Replenish step. Example: bufferSize 128 gives limit 96. After 96 items,
                    // upstream is asked for 96 more, requested is lowered by 96 and emitted
                    // restarts at 0, so the loop's comparison stays in step.
                    if (emitted == limit) {
                        // An unbounded request of Long.MAX_VALUE is left as is, so demand never
                        // runs out.
                        if (requestedCount != Long.MAX_VALUE) {
                            requestedCount = requested.addAndGet(-emitted);
                        }
                        upstream.ForegroundServiceStartNotAllowedException(emitted);
                        emitted = 0;
                    }
                }
                // With demand used up, termination is still checked, so a completion or error is
                // not held back waiting for a request that may never come.
                if (emitted == requestedCount) {
                    if (checkTerminated(done, q.ServiceStartNotAllowedException(), downstream)) {
                        return;
                    }
                }
                // If no signal arrived since missed was last set, progress is saved and missed is
                // subtracted; otherwise missed takes the new count and the loop repeats. Example:
                // missed 1 and counter 3 make missed 3; on the next pass, with the counter still
                // 3, subtracting 3 leaves 0 and the drain returns.
                int current = get();
                if (missed == current) {
                    produced = emitted;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = current;
                }
            } while (true);
        }

        /**
         * Drains a mode-1 source. Items are taken by polling alone and no upstream requests are
         * made. A null poll, or an empty queue once demand is met, ends the stream with
         * completion.
         */
        @Override
        final void runSync() {
            getIso<? super T> downstream = subscriber;
            getStatus<T> q = queue;
            long emitted = produced;
            int missed = 1;
            do {
                long requestedCount = requested.get();
                while (emitted != requestedCount) {
                    T item;
                    try {
                        item = q.value();
                    } catch (Throwable ex) {
                        isPresent.ForegroundServiceStartNotAllowedException(ex);
                        cancelled = true;
                        upstream.z_();
                        downstream.value(ex);
                        worker.TargetApi();
                        return;
                    }
                    // Cancellation, from another thread or from downstream while it handled the
                    // previous item, stops delivery before this item goes out.
                    if (cancelled) {
                        return;
                    }
                    if (item == null) {
                        cancelled = true;
                        downstream.SuppressLint();
                        worker.TargetApi();
                        return;
                    }
                    downstream.ForegroundServiceStartNotAllowedException(item);
                    emitted++;
                }
                if (cancelled) {
                    return;
                }
                // Demand is used up but the queue is empty, so completion is sent now instead of
                // after the next request.
                if (q.ServiceStartNotAllowedException()) {
                    cancelled = true;
                    downstream.SuppressLint();
                    worker.TargetApi();
                    return;
                }
                int current = get();
                if (missed == current) {
                    produced = emitted;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = current;
                }
            } while (true);
        }

        /**
         * Used when downstream fused with this subscriber through TargetApi. Downstream then takes
         * items itself through value(), so each pass only passes null to its
         * ForegroundServiceStartNotAllowedException as a wake-up, and forwards the terminal signal
         * once done was seen.
         */
        @Override
        final void runBackfill() {
            int missed = 1;
            do {
                if (cancelled) {
                    return;
                }
                // done is read before the wake-up, so a wake-up always precedes the terminal
                // signal and downstream can poll anything queued before it.
                boolean isDone = done;
                subscriber.ForegroundServiceStartNotAllowedException(null);
                if (isDone) {
                    cancelled = true;
                    Throwable ex = error;
                    if (ex != null) {
                        subscriber.value(ex);
                    } else {
                        subscriber.SuppressLint();
                    }
                    worker.TargetApi();
                    return;
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        /**
         * Poll for a fused downstream. Each non-null item taken counts toward a replenish batch:
         * with limit 96, the 96th poll resets produced to 0 and requests 96 from upstream. Mode-1
         * sources need no requests and are skipped. produced is free for this because in fused
         * mode run uses runBackfill, which never reads it.
         */
        @Override
        public final T value() throws Exception {
            T item = queue.value();
            if (!(item == null || sourceMode == 1)) {
                long count = produced + 1;
                if (count == limit) {
                    produced = 0;
                    upstream.ForegroundServiceStartNotAllowedException(count);
                } else {
                    produced = count;
                }
            }
            return item;
        }
    }

    /**
     * Variant for isFunctionContext subscribers. TargetApi(item) says whether an item was
     * accepted, so emitted counts only accepted items against demand, while consumed counts every
     * item taken from the queue.
     */
    static final class ObserveOnConditionalSubscriber<T> extends BaseObserveOnSubscriber<T> {
        /**
         * Items taken since the last replenish request. It is kept between drain passes and is
         * also used by value() in fused mode.
         */
        private long consumed;
        private isFunctionContext<? super T> conditionalSubscriber;

        ObserveOnConditionalSubscriber(isFunctionContext<? super T> conditionalSubscriber,
                V8ValueBigInteger.ServiceStartNotAllowedException worker, boolean delayError, int bufferSize) {
            super(worker, delayError, bufferSize);
            this.conditionalSubscriber = conditionalSubscriber;
        }

        /**
         * Same negotiation as the plain variant, with the conditional subscriber as downstream.
         */
        @Override
        public final void ServiceStartNotAllowedException(getIsoLocked subscription) {
            if (fromFloats.SuppressLint(upstream, subscription)) {
                upstream = subscription;
                if (subscription instanceof evaluate) {
                    evaluate queueSubscription = (evaluate) subscription;
                    int mode = queueSubscription.TargetApi(7);
                    if (mode == 1) {
                        sourceMode = 1;
                        queue = queueSubscription;
                        done = true;
                        conditionalSubscriber.ServiceStartNotAllowedException(this);
                        return;
                    } else if (mode == 2) {
                        sourceMode = 2;
                        queue = queueSubscription;
                        conditionalSubscriber.ServiceStartNotAllowedException(this);
                        subscription.ForegroundServiceStartNotAllowedException(bufferSize);
                        return;
                    }
                }
                queue = new then<>(bufferSize);
                conditionalSubscriber.ServiceStartNotAllowedException(this);
                subscription.ForegroundServiceStartNotAllowedException(bufferSize);
            }
        }

        /**
         * Same wake-up loop as the plain variant, but requested is never lowered: emitted keeps
         * growing and is compared with requested directly, while polled alone drives
         * replenishment.
         */
        @Override
        final void runAsync() {
            isFunctionContext<? super T> downstream = conditionalSubscriber;
            getStatus<T> q = queue;
            long emitted = produced;
            long polled = consumed;
            int missed = 1;
            do {
                long requestedCount = requested.get();
                while (emitted != requestedCount) {
                    boolean isDone = done;
                    T item;
                    try {
                        item = q.value();
                    } catch (Throwable ex) {
                        isPresent.ForegroundServiceStartNotAllowedException(ex);
                        cancelled = true;
                        upstream.z_();
                        q.ForegroundServiceStartNotAllowedException();
                        downstream.value(ex);
                        worker.TargetApi();
                        return;
                    }
                    boolean empty = item == null;
                    if (checkTerminated(isDone, empty, downstream)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    // A rejected item uses no demand, so the loop goes on until demand is met or
                    // the queue is empty.
                    if (downstream.TargetApi(item)) {
                        emitted++;
                    }
                    // polled counts accepted and rejected items alike, because replenishment
                    // tracks queue space, not demand. Example: with limit 96 and every other item
                    // rejected, 96 polls request 96 more while emitted has risen by only 48.
                    polled++;
                    if (polled == limit) {
                        upstream.ForegroundServiceStartNotAllowedException(polled);
                        polled = 0;
                    }
                }
                if (emitted == requestedCount) {
                    boolean isDone = done;
                    boolean empty = q.ServiceStartNotAllowedException();
                    if (checkTerminated(isDone, empty, downstream)) {
                        return;
                    }
                }
                // Both counters are saved together, so the next pass resumes both demand progress
                // and batch progress.
                int current = get();
                if (missed == current) {
                    produced = emitted;
                    consumed = polled;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = current;
                }
            } while (true);
        }

        /**
         * Same mode-1 drain as the plain variant, counting only the items that TargetApi(item)
         * accepts.
         */
        @Override
        final void runSync() {
            isFunctionContext<? super T> downstream = conditionalSubscriber;
            getStatus<T> q = queue;
            long emitted = produced;
            int missed = 1;
            do {
                long requestedCount = requested.get();
                while (emitted != requestedCount) {
                    T item;
                    try {
                        item = q.value();
                    } catch (Throwable ex) {
                        isPresent.ForegroundServiceStartNotAllowedException(ex);
                        cancelled = true;
                        upstream.z_();
                        downstream.value(ex);
                        worker.TargetApi();
                        return;
                    }
                    if (cancelled) {
                        return;
                    }
                    if (item == null) {
                        cancelled = true;
                        downstream.SuppressLint();
                        worker.TargetApi();
                        return;
                    } else if (downstream.TargetApi(item)) {
                        emitted++;
                    }
                }
                if (cancelled) {
                    return;
                }
                if (q.ServiceStartNotAllowedException()) {
                    cancelled = true;
                    downstream.SuppressLint();
                    worker.TargetApi();
                    return;
                }
                int current = get();
                if (missed == current) {
                    produced = emitted;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = current;
                }
            } while (true);
        }

        /**
         * Same wake-up loop as the plain variant, aimed at the conditional subscriber.
         */
        @Override
        final void runBackfill() {
            int missed = 1;
            do {
                if (cancelled) {
                    return;
                }
                boolean isDone = done;
                conditionalSubscriber.ForegroundServiceStartNotAllowedException(null);
                if (isDone) {
                    cancelled = true;
                    Throwable ex = error;
                    if (ex != null) {
                        conditionalSubscriber.value(ex);
                    } else {
                        conditionalSubscriber.SuppressLint();
                    }
                    worker.TargetApi();
                    return;
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        /**
         * Fused poll as in the plain variant, but batch progress is kept in consumed.
         */
        @Override
        public final T value() throws Exception {
            T item = queue.value();
            if (!(item == null || sourceMode == 1)) {
                long count = consumed + 1;
                if (count == limit) {
                    consumed = 0;
                    upstream.ForegroundServiceStartNotAllowedException(count);
                } else {
                    consumed = count;
                }
            }
            return item;
        }
    }

    /**
     * Signal handling shared by both variants. The counter inherited from getSizeInBytes (get,
     * getAndIncrement, addAndGet) counts pending wake-ups, and the object itself is the Runnable
     * handed to the worker.
     */
    abstract static class BaseObserveOnSubscriber<T> extends getSizeInBytes<T> implements V8ValueUtils<T>, Runnable {
        /**
         * Set by z_ and by every terminal delivery; drains return at their next check.
         */
        volatile boolean cancelled;
        /**
         * Written before the volatile done, so a drain that reads done as true also sees the
         * error.
         */
        Throwable error;
        volatile boolean done;
        getIsoLocked upstream;
        /**
         * Progress kept between runs: emitted items in the drains, or items since the last
         * replenish in value().
         */
        long produced;
        /**
         * 0 for the private queue, or 1 or 2 as agreed in
         * ServiceStartNotAllowedException(getIsoLocked). A value of 1 selects runSync; 2 makes the
         * item signal only schedule a drain.
         */
        int sourceMode;
        getStatus<T> queue;
        /**
         * Set by TargetApi when downstream takes mode 2. run then uses runBackfill, and z_ leaves
         * the queue to downstream.
         */
        private boolean outputFused;
        final V8ValueBigInteger.ServiceStartNotAllowedException worker;
        private boolean delayError;
        final int bufferSize;
        /**
         * Outstanding downstream demand, raised by ForegroundServiceStartNotAllowedException(long)
         * and read by the drains.
         */
        final AtomicLong requested;
        final int limit;

        /**
         * Example for limit: bufferSize 128 gives 128 - 32 = 96, and bufferSize 2 gives 2 - 0 = 2.
         */
        BaseObserveOnSubscriber(V8ValueBigInteger.ServiceStartNotAllowedException worker, boolean delayError,
                int bufferSize) {
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
            requested = new AtomicLong();
            // upstream is asked for more once three quarters of the buffer were consumed
            limit = bufferSize - (bufferSize >> 2);
        }

        /**
         * Ignored after done. In mode 2 the item is already in the subscription's queue, so this
         * only schedules a drain.
         */
        @Override
        public final void ForegroundServiceStartNotAllowedException(T t) {
            if (!done) {
                if (sourceMode == 2) {
                    if (getAndIncrement() == 0) {
                        worker.ForegroundServiceStartNotAllowedException(this);
                        return;
                    }
                    return;
                }
                // A refused offer means more items arrived than were requested. Upstream is
                // cancelled and the stream ends with MissingBackpressureException, which the
                // scheduled drain delivers.
                if (!queue.a_(t)) {
                    upstream.z_();
                    error = new MissingBackpressureException("Queue is full?!");
                    done = true;
                }
                // Only the call that moves the counter off zero schedules run; later calls just
                // raise it, so the running drain goes round again.
                if (getAndIncrement() == 0) {
                    worker.ForegroundServiceStartNotAllowedException(this);
                }
            }
        }

        @Override
        public final void value(Throwable throwable) {
            // A second terminal error cannot go downstream, so it is passed to
            // getInt16.SuppressLint instead.
            if (done) {
                getInt16.SuppressLint(throwable);
                return;
            }
            error = throwable;
            done = true;
            if (getAndIncrement() == 0) {
                worker.ForegroundServiceStartNotAllowedException(this);
            }
        }

        /**
         * Completion after done is ignored; otherwise a drain is scheduled to deliver it once
         * checkTerminated allows.
         */
        @Override
        public final void SuppressLint() {
            if (!done) {
                done = true;
                if (getAndIncrement() == 0) {
                    worker.ForegroundServiceStartNotAllowedException(this);
                }
            }
        }

        /**
         * Demand counts only when fromFloats.ServiceStartNotAllowedException(count) returns true.
         * fromShorts.value then adds it to requested, and a drain is scheduled.
         */
        @Override
        public final void ForegroundServiceStartNotAllowedException(long count) {
            if (fromFloats.ServiceStartNotAllowedException(count)) {
                fromShorts.value(requested, count);
                if (getAndIncrement() == 0) {
                    worker.ForegroundServiceStartNotAllowedException(this);
                }
            }
        }

        /**
         * Runs once: it cancels upstream and releases the worker. The queue is emptied here only
         * if no drain was running, and the counter is then left above zero, so no later drain is
         * scheduled. A running drain empties the queue in checkTerminated instead. With output
         * fused, the queue is left to downstream.
         */
        @Override
        public final void z_() {
            if (!cancelled) {
                cancelled = true;
                upstream.z_();
                worker.TargetApi();
                if (!outputFused && getAndIncrement() == 0) {
                    queue.ForegroundServiceStartNotAllowedException();
                }
            }
        }

        /**
         * Output fusion is checked first, since a fused downstream polls even a mode-1 source
         * through value().
         */
        @Override
        public final void run() {
            if (outputFused) {
                runBackfill();
            } else if (sourceMode == 1) {
                runSync();
            } else {
                runAsync();
            }
        }

        /**
         * Decides whether a drain stops. If cancelled, it empties the queue and stops. With
         * delayError, an error or completion waits until the queue is empty. Without it, an error
         * goes out at once and queued items are dropped, while completion still waits for empty.
         * Example: done with an error and 5 items queued delivers the items first only when
         * delayError is true.
         */
        final boolean checkTerminated(boolean terminated, boolean empty, getIso<?> subscriber) {
            if (cancelled) {
                queue.ForegroundServiceStartNotAllowedException();
                return true;
            } else if (terminated) {
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        Throwable ex = error;
                        if (ex != null) {
                            subscriber.value(ex);
                        } else {
                            subscriber.SuppressLint();
                        }
                        worker.TargetApi();
                        return true;
                    }
                } else {
                    Throwable ex = error;
                    if (ex != null) {
                        cancelled = true;
                        queue.ForegroundServiceStartNotAllowedException();
                        subscriber.value(ex);
                        worker.TargetApi();
                        return true;
                    } else if (empty) {
                        cancelled = true;
                        subscriber.SuppressLint();
                        worker.TargetApi();
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Grants fusion only to requests that include bit 2. A request of 7 yields 2 because 7 & 2
         * is 2, while 1 yields 0 and downstream gets normal signals.
         */
        @Override
        public final int TargetApi(int requestedMode) {
            if ((requestedMode & 2) == 0) {
                return 0;
            }
            outputFused = true;
            return 2;
        }

        /**
         * Queue operations for a fused downstream pass straight to the current queue.
         */
        @Override
        public final void ForegroundServiceStartNotAllowedException() {
            queue.ForegroundServiceStartNotAllowedException();
        }

        @Override
        public final boolean ServiceStartNotAllowedException() {
            return queue.ServiceStartNotAllowedException();
        }

        abstract void runAsync();

        abstract void runBackfill();

        abstract void runSync();
    }
}
