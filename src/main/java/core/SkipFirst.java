/*
 * Stream operator that drops the first n items from its source and passes later items, errors and
 * completion straight through. Each downstream subscription creates a SkipObserver with its own
 * copy of the count, so subscribers skip independently. Disposal and the disposed state are
 * delegated to the upstream Disposable.
 */
package core;

public final class SkipFirst<T> extends UpstreamOperator<T, T> {
    private long count;

    public SkipFirst(StreamSource<T> source, long n) {
        super(source);
        this.count = n;
    }

    @Override
    public final void subscribeDownstream(StreamObserver<? super T> observer) {
        this.source.subscribe(new SkipObserver(observer, this.count));
    }

    static final class SkipObserver<T> implements StreamObserver<T>, Disposable {
        private StreamObserver<? super T> downstream;
        private Disposable upstream;
        private long remaining;

        SkipObserver(StreamObserver<? super T> observer, long remaining) {
            this.downstream = observer;
            this.remaining = remaining;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The disposable is stored, and downstream is handed this observer as its handle, only
            // when validate accepts it.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T item) {
            // With n = 2, items a, b and c yield only c, as remaining goes 2, 1, then 0 and lets
            // later items through. A count of 0 skips nothing.
            if (this.remaining != 0) {
                this.remaining--;
            } else {
                this.downstream.onNext(item);
            }
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final boolean isDisposed() {
            // upstream is assigned only in onSubscribe, so isDisposed and dispose require that
            // subscription has already happened.
            return this.upstream.isDisposed();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
    }
}
