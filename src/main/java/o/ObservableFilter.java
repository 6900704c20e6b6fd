package o;

/**
 * Items pass while the predicate holds; the first one that fails is dropped, upstream is disposed
 * and downstream completes.
 */
public final class ObservableFilter<T> extends AbstractUpstream<T, T> {
    private Predicate<? super T> predicate;

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        private Observer<? super T> downstream;
        /**
         * Set by the first terminal signal; later items are ignored and later errors go to
         * RxJavaPlugins.
         */
        private boolean done;
        private Predicate<? super T> predicate;
        private Disposable upstream;

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        FilterObserver(Observer<? super T> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other predicate failure disposes upstream before
                // the error is sent down once.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                if (this.done) {
                    RxJavaPlugins.onError(th);
                    return;
                }
                this.done = true;
                this.downstream.onError(th);
                return;
            }
            // A failing item ends the stream instead of being skipped.
            if (!passed) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }

    public ObservableFilter(ObservableSource<T> observable, Predicate<? super T> predicate) {
        super(observable);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new FilterObserver(observer, this.predicate));
    }
}
