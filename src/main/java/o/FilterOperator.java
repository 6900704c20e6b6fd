/*
 * Reactive operator that emits a single Boolean. It emits true as soon as any upstream item passes
 * the predicate and false if upstream completes with no match. Subscribing wraps the downstream in
 * a FilterSubscriber and subscribes that to the upstream source.
 */
package o;

public final class FilterOperator<T> extends UpstreamOperator<T, Boolean> {
    private getBigInteger<? super T> predicate;

    public FilterOperator(IV8Value<T> source, getBigInteger<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(checkV8Runtime<? super Boolean> downstream) {
        this.upstream.value(new FilterSubscriber<>(downstream, this.predicate));
    }

    /**
     * Serves both as the subscriber to upstream and as the disposable handed downstream. The done
     * flag makes sure downstream gets at most one terminal signal.
     */
    static final class FilterSubscriber<T> implements checkV8Runtime<T>, isNaN {
        private boolean done;
        private isNaN upstream;
        private checkV8Runtime<? super Boolean> downstream;
        private getBigInteger<? super T> predicate;

        FilterSubscriber(checkV8Runtime<? super Boolean> downstream, getBigInteger<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void value(isNaN disposable) {
            // Only when getNull.SuppressLint accepts the current and incoming disposables is the
            // new one stored and this subscriber passed downstream as its handle.
            if (getNull.SuppressLint(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.value(this);
            }
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(T t) {
            if (!this.done) {
                boolean test;
                try {
                    test = this.predicate.test(t);
                } catch (Throwable th) {
                    isPresent.ForegroundServiceStartNotAllowedException(th);
                    this.upstream.TargetApi();
                    if (this.done) {
                        getInt16.SuppressLint(th);
                        return;
                    }
                    this.done = true;
                    this.downstream.value(th);
                    return;
                }
                // The first match sets done before cancelling upstream, so items still arriving
                // are ignored. Downstream then receives TRUE followed by completion.
                if (test) {
                    this.done = true;
                    this.upstream.TargetApi();
                    this.downstream.ForegroundServiceStartNotAllowedException(Boolean.TRUE);
                    this.downstream.SuppressLint();
                }
            }
        }

        @Override
        public final void value(Throwable th) {
            // An error that arrives after a terminal signal is diverted to getInt16.SuppressLint
            // rather than sent downstream a second time.
            if (this.done) {
                getInt16.SuppressLint(th);
                return;
            }
            this.done = true;
            this.downstream.value(th);
        }

        @Override
        public final void SuppressLint() {
            // Upstream completed without any match, so the result is FALSE followed by completion,
            // unless a match or an error already ended the stream.
            if (!this.done) {
                this.done = true;
                this.downstream.ForegroundServiceStartNotAllowedException(Boolean.FALSE);
                this.downstream.SuppressLint();
            }
        }

        @Override
        public final void TargetApi() {
            this.upstream.TargetApi();
        }

        @Override
        public final boolean x_() {
            return this.upstream.x_();
        }
    }
}
