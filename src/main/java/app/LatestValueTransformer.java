/*
 * Turns a stream into one that replays its latest value to each new subscriber. apply subscribes
 * an Observer to the upstream at once, so values are recorded even before anyone subscribes. The
 * returned Observable wraps that subscription as a stream and wraps each subscriber in a
 * Forwarder. The Forwarder passes every event through, but on subscription it first emits the
 * Observer's latest value, if there is one and the handle is not cancelled. On completion or error
 * the Observer resets latest to its default, which is null here, so nothing is replayed after the
 * upstream ends.
 */
package app;

public final class LatestValueTransformer<T> implements StreamTransformer<T, T> {
    /**
     * Holds no per-stream state, so one instance is shared, and instance() casts it to any element
     * type.
     */
    private static final LatestValueTransformer<Object> INSTANCE = new LatestValueTransformer<>();
    /**
     * Always null, so each Observer starts empty and resets to empty.
     */
    private final T nullValue = null;

    static final class Forwarder<T> implements EventObserver<T> {
        private final EventObserver<? super T> downstream;
        private final Observer<T> latestObserver;

        Forwarder(EventObserver<? super T> downstream, Observer<T> latestObserver) {
            this.downstream = downstream;
            this.latestObserver = latestObserver;
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            // Downstream gets the handle before the replay, so it can cancel first and the
            // isCancelled check then suppresses the replay.
            this.downstream.onSubscribe(handle);
            // Replay the most recent value to the new subscriber.
            T t = this.latestObserver.latest;
            // The volatile field is read once into t, so the null check and the emitted value
            // agree even if upstream writes in between.
            if (t != null && !handle.isCancelled()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }

    public static <T> LatestValueTransformer<T> instance() {
        return (LatestValueTransformer<T>) INSTANCE;
    }

    private LatestValueTransformer() {
    }

    @Override
    public final StreamSource apply(Stream stream) {
        T t = this.nullValue;
        Observer observer = new Observer(t);
        NullChecks.requireNonNull(observer, "observer is null");
        // Subscribes immediately with next, error and complete callbacks bound to the single
        // Observer; this one upstream subscription serves every later subscriber.
        ActiveSubscription subscription = StreamHooks.onSubscription(stream.subscribe(new ObserverCallbacks.NextCallback(observer), new ObserverCallbacks.ErrorCallback(observer), new ObserverCallbacks.CompleteCallback(observer), DefaultCallbacks.noOp));
        // A subscription that exposes its source is rebuilt as a SourceSubscription around that
        // source and passed through AssemblyHooks before it is turned into a stream.
        if (subscription instanceof SourceBackedSubscription) {
            StreamSource source = ((SourceBackedSubscription) subscription).source();
            subscription = AssemblyHooks.wrapSubscription(new SourceSubscription(source));
        }
        Stream wrapped = AssemblyHooks.wrapStream(new SubscriptionStream(subscription));
        return new Observable(wrapped, observer);
    }

    static final class Observable<T> extends Stream<T> {
        private final Stream<T> source;
        private final Observer<T> latestObserver;

        Observable(Stream<T> source, Observer<T> latestObserver) {
            this.source = source;
            this.latestObserver = latestObserver;
        }

        @Override
        public final void subscribeInternal(EventObserver<? super T> observer) {
            // Each subscriber gets its own Forwarder, but all of them read the same Observer.
            this.source.subscribe(new Forwarder(observer, this.latestObserver));
        }
    }

    // Keeps the latest item; falls back to the default value on completion or error.
    static final class Observer<T> implements EventObserver<T>, AttachableObserver<T> {
        private final T defaultValue;
        /**
         * Volatile because upstream callbacks write it while new subscriptions read it, possibly
         * on other threads.
         */
        volatile T latest;

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
        }

        @Override
        public final void onAttach(Attachment attachment) {
        }

        Observer(T t) {
            this.defaultValue = t;
            this.latest = t;
        }

        @Override
        public final void onNext(T t) {
            // Overwrites rather than buffers, so only the most recent item is ever replayed.
            this.latest = t;
        }

        @Override
        public final void onComplete() {
            this.latest = this.defaultValue;
        }

        @Override
        public final void onError(Throwable th) {
            this.latest = this.defaultValue;
        }
    }
}
