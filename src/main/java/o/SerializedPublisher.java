package o;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Passes items on only while the downstream has outstanding requests; other items are handed to a
 * consumer, which by default is this publisher and ignores them.
 *
 * @param <T> the value type
 *
 */
public final class SerializedPublisher<T> extends callDouble<T, T> implements V8ValueString<T> {
    /** Receives items that arrive without a request; defaults to this no-op consumer */
    private V8ValueString<? super T> subscriber = this;

    /**
     * Constructor that wraps the source Publisher.
     * @param source the source Publisher to wrap
     */
    public SerializedPublisher(ThreadSafeMap$1<T> source) {
        super(source);
    }

    @Override
    public void SuppressLint(getIso<? super T> s) {
        // Each subscriber gets its own request count and done flag.
        SuppressLint.SuppressLint(new SerializedSubscriber<T>(s, subscriber));
    }

    /**
     * Does nothing.
     */
    @Override
    public void accept(T s) {
        // deliberately no op
    }

    /**
     * The inherited long holds the outstanding request count. Zero sends items to the serialized
     * consumer instead of downstream.
     */
    static final class SerializedSubscriber<T> extends AtomicLong implements V8ValueUtils<T>, getIsoLocked {
        private getIsoLocked subscription;

        private boolean done;

        private getIso<? super T> downstream;

        private V8ValueString<? super T> serialized;

        SerializedSubscriber(getIso<? super T> downstream, V8ValueString<? super T> serialized) {
            this.downstream = downstream;
            this.serialized = serialized;
        }

        @Override
        public void ServiceStartNotAllowedException(getIsoLocked s) {
            if (fromFloats.SuppressLint(subscription, s)) {
                subscription = s;
                downstream.ServiceStartNotAllowedException(this);
                // Everything is requested from upstream, because items that were not requested are
                // diverted rather than buffered.
                s.ForegroundServiceStartNotAllowedException(Long.MAX_VALUE);
            }
        }

        @Override
        public void ForegroundServiceStartNotAllowedException(T t) {
            if (done) {
                return;
            }
            if (get() == 0L) {
                try {
                    serialized.accept(t);
                } catch (Throwable e) {
                    isPresent.ForegroundServiceStartNotAllowedException(e);
                    subscription.z_();
                    value(e);
                    return;
                }
            } else {
                downstream.ForegroundServiceStartNotAllowedException(t);
                fromShorts.SuppressLint(this, 1);
            }
        }

        @Override
        public void value(Throwable t) {
            // A second terminal event never reaches downstream. It goes to getInt16.SuppressLint
            // instead.
            if (done) {
                getInt16.SuppressLint(t);
                return;
            }
            done = true;
            downstream.value(t);
        }
        @Override
        public void SuppressLint() {
            if (done) {
                return;
            }
            done = true;
            downstream.SuppressLint();
        }

        @Override
        public void ForegroundServiceStartNotAllowedException(long n) {
            if (fromFloats.ServiceStartNotAllowedException(n)) {
                fromShorts.value(this, n);
            }
        }

        @Override
        public void z_() {
            subscription.z_();
        }
    }
}
