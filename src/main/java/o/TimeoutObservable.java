/*
 * Delays each item by the timeout and drops it if a newer item arrives first, so only items
 * followed by a quiet gap, plus any item still pending at completion, reach the observer. Each
 * item raises a volatile counter, cancels the previous TimeoutTask and schedules a new one tagged
 * with the new count. A task emits only if its tag still equals the counter when it runs.
 * Completion flushes the pending task at once, while an error discards it.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObservable<T> extends bindProperty<T, T> {
    private TimeUnit unit;
    // Delay applied to each item, taken from the constructor's timeout argument.
    private long timeout;
    private V8ValueBigInteger scheduler;

    public TimeoutObservable(IV8Value<T> source, long timeout, TimeUnit unit, V8ValueBigInteger scheduler) {
        super(source);
        this.unit = unit;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(checkV8Runtime<? super T> observer) {
        // The scheduler supplies a fresh worker for each subscription, and the observer is wrapped
        // in getInt32 before TimeoutObserver receives it.
        this.value.value(new TimeoutObserver(new getInt32(observer), this.timeout, this.unit, this.scheduler.SuppressLint()));
    }

    static final class TimeoutObserver<T> implements checkV8Runtime<T>, isNaN {
        final checkV8Runtime<? super T> downstream;
        private isNaN timer;
        private long timeout;
        private TimeUnit unit;
        private isNaN upstream;
        /**
         * Index of the newest item. It is volatile so that a task running on another thread reads
         * the current count.
         */
        volatile long value;
        private V8ValueBigInteger.ServiceStartNotAllowedException worker;
        /**
         * Set by the first terminal event. After that, items are ignored and further errors go to
         * getInt16.SuppressLint.
         */
        private boolean done;

        TimeoutObserver(checkV8Runtime<? super T> downstream, long timeout, TimeUnit unit, V8ValueBigInteger.ServiceStartNotAllowedException worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public final void value(isNaN disposable) {
            // Only when getNull.SuppressLint accepts the new disposable is it kept as upstream and
            // this observer passed downstream as its handle.
            if (getNull.SuppressLint(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.value(this);
            }
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(T t) {
            if (!this.done) {
                // Example: after items A and B the counter is 2 and A's task carries 1. Even if
                // A's cancellation comes too late, A sees 1 != 2 and emits nothing.
                long j = this.value + 1;
                this.value = j;
                isNaN timeoutTask = this.timer;
                if (timeoutTask != null) {
                    timeoutTask.TargetApi();
                }
                TimeoutTask timeoutTask2 = new TimeoutTask(t, j, this);
                this.timer = timeoutTask2;
                getNull.value(timeoutTask2, this.worker.ServiceStartNotAllowedException(timeoutTask2, this.timeout, this.unit));
            }
        }

        @Override
        public final void value(Throwable th) {
            if (!this.done) {
                isNaN disposable = this.timer;
                if (disposable != null) {
                    // On error the pending item is cancelled and never emitted, unlike on
                    // completion.
                    disposable.TargetApi();
                }
                this.done = true;
                this.downstream.value(th);
                this.worker.TargetApi();
                return;
            }
            getInt16.SuppressLint(th);
        }

        @Override
        public final void SuppressLint() {
            if (!this.done) {
                this.done = true;
                isNaN disposable = this.timer;
                if (disposable != null) {
                    disposable.TargetApi();
                }
                // Disposing the task does not set its fired flag, so run() below still emits the
                // pending item if its tag is current. A task that already fired does nothing.
                TimeoutTask timeoutTask = (TimeoutTask) disposable;
                if (timeoutTask != null) {
                    timeoutTask.run();
                }
                // Runs after the flush, so a pending last item reaches downstream before
                // completion.
                this.downstream.SuppressLint();
                this.worker.TargetApi();
            }
        }

        @Override
        public final boolean x_() {
            return this.worker.x_();
        }

        @Override
        public final void TargetApi() {
            // Disposes upstream first and then the worker.
            this.upstream.TargetApi();
            this.worker.TargetApi();
        }
    }

    static final class TimeoutTask<T> extends AtomicReference<isNaN> implements Runnable, isNaN {
        private AtomicBoolean fired = new AtomicBoolean();
        private long index;
        private T item;
        private TimeoutObserver<T> parent;

        TimeoutTask(T t, long j, TimeoutObserver<T> timeoutObserver) {
            this.item = t;
            this.index = j;
            this.parent = timeoutObserver;
        }

        @Override
        public final void run() {
            // The compareAndSet guard means that whether the worker or the completion flush calls
            // run, the item is emitted at most once.
            if (this.fired.compareAndSet(false, true)) {
                TimeoutObserver<T> timeoutObserver = this.parent;
                long j = this.index;
                T t = this.item;
                if (j == timeoutObserver.value) {
                    timeoutObserver.downstream.ForegroundServiceStartNotAllowedException(t);
                    getNull.SuppressLint(this);
                }
            }
        }

        @Override
        public final void TargetApi() {
            getNull.SuppressLint(this);
        }

        @Override
        public final boolean x_() {
            // The task counts as disposed only when its reference holds the shared
            // getNull.DISPOSED marker.
            return get() == getNull.DISPOSED;
        }
    }
}
