/*
 * Relays to the downstream only the newest upstream value, at the pace the downstream requests.
 * The subscriber keeps one pending value in an AtomicReference that each arrival overwrites, so
 * values not yet delivered are dropped. Each signal (value, error, completion, request) calls
 * drain, which uses the inherited AtomicInteger as a work-in-progress counter so only one thread
 * emits at a time. Calls that find it busy add to the counter, forcing the running drain to loop
 * again. Terminal state lives in done and error and is judged in checkTerminated.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Samples the upstream values as fast as the downstream can consume and relays
 * these values on a per-request basis.
 *
 * @param <T> the value type
 *
 */
public final class LatestValuePublisher<T> extends callDouble<T, T> {

    public LatestValuePublisher(ThreadSafeMap$1<T> source) {
        super(source);
    }

    @Override
    public void SuppressLint(getIso<? super T> s) {
        SuppressLint.SuppressLint(new LatestValueSubscriber<>(s));
    }

    static final class LatestValueSubscriber<T> extends AtomicInteger implements V8ValueUtils<T>, getIsoLocked {
        private final getIso<? super T> downstream;

        private final AtomicReference<T> latest;

        private getIsoLocked subscription;

        private final AtomicLong requested;

        private volatile boolean cancelled;

        private volatile boolean done;
        private Throwable error;

        LatestValueSubscriber(getIso<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.latest = new AtomicReference<>();
        }

        @Override
        public void ServiceStartNotAllowedException(getIsoLocked s) {
            if (fromFloats.SuppressLint(this.subscription, s)) {
                this.subscription = s;
                downstream.ServiceStartNotAllowedException(this);

                // Upstream is asked for unbounded values; the downstream's own demand is enforced
                // only in drain.
                s.ForegroundServiceStartNotAllowedException(Long.MAX_VALUE);
            }
        }

        @Override
        public void ForegroundServiceStartNotAllowedException(T t) {
            // Overwrites any undelivered value: if 1 then 2 arrive before a request, only 2 is
            // kept.
            latest.lazySet(t);
            drain();
        }

        @Override
        public void value(Throwable t) {
            // Written before the volatile done, so a drain that sees done also sees the error.
            error = t;
            done = true;
            drain();
        }

        @Override
        public void SuppressLint() {
            done = true;
            drain();
        }

        @Override
        public void ForegroundServiceStartNotAllowedException(long n) {
            if (fromFloats.ServiceStartNotAllowedException(n)) {
                fromShorts.value(requested, n);
                drain();
            }
        }

        @Override
        public void z_() {
            if (!cancelled) {
                cancelled = true;

                subscription.z_();

                // With no drain running, the pending value is cleared here; the counter is left
                // non-zero, so later drain calls return at once.
                if (getAndIncrement() == 0) {
                    latest.lazySet(null);
                }
            }
        }

        private void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final getIso<? super T> downstream = this.downstream;
            final AtomicLong requested = this.requested;
            final AtomicReference<T> latest = this.latest;

            int missed = 1;

            do {
                long e = 0L;

                while (e != requested.get()) {
                    // Done is read before taking the value, so a value arriving just before
                    // completion is still emitted.
                    boolean d = done;

                    T v = latest.getAndSet(null);
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, downstream, latest)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    downstream.ForegroundServiceStartNotAllowedException(v);

                    e++;
                }

                // Demand is used up, but completion or error can still be signalled when nothing
                // is pending.
                if (e == requested.get()) {
                    if (checkTerminated(done, latest.get() == null, downstream, latest)) {
                        return;
                    }
                }

                if (e != 0) {
                    fromShorts.SuppressLint(requested, e);
                }

                // Subtracts the work counted so far: a count of 3 minus 1 leaves 2, so the loop
                // runs again.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        /**
         * An error is delivered at once and the pending value dropped; completion waits until
         * nothing is pending.
         */
        private boolean checkTerminated(boolean d, boolean empty, getIso<?> a, AtomicReference<T> latest) {
            if (cancelled) {
                latest.lazySet(null);
                return true;
            }

            if (d) {
                Throwable e = error;
                if (e != null) {
                    latest.lazySet(null);
                    a.value(e);
                    return true;
                } else
                if (empty) {
                    a.SuppressLint();
                    return true;
                }
            }

            return false;
        }
    }
}
