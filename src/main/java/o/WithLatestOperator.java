/*
 * Relays the main source to downstream until the other source emits or completes. At that point
 * the main side is disposed and downstream is ended, or receives an error from either side
 * instead. One WithLatestObserver subscribes to the main source and owns an OtherObserver for the
 * other source. Both route their signals through QueueDrainHelper and ExceptionHelper, which share
 * the outer observer's counter and DrainQueue of errors.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WithLatestOperator<T, U> extends AbstractUpstream<T, T> {
    /**
     * Source whose first item or completion ends the output. It is subscribed before the main
     * source.
     */
    private ObservableSource<? extends U> other;

    /**
     * The inherited AtomicInteger is the counter that both observers increment to claim the right
     * to emit.
     */
    static final class WithLatestObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        /**
         * Holds the main upstream's Disposable, set once. The other side disposes it to stop main
         * items.
         */
        final AtomicReference<Disposable> mainDisposable = new AtomicReference();
        final OtherObserver otherObserver = new OtherObserver();
        final DrainQueue queue = new DrainQueue();

        /**
         * The inherited reference holds the other source's Disposable.
         */
        final class OtherObserver extends AtomicReference<Disposable> implements Observer<U> {
            private WithLatestObserver parent;

            @Override
            public final void onComplete() {
                WithLatestObserver withLatestObserver = this.parent;
                DisposableHelper.dispose(withLatestObserver.mainDisposable);
                Observer observer = withLatestObserver.downstream;
                DrainQueue errors = withLatestObserver.queue;
                // Only a caller that moves the counter from 0 may terminate. Any error already
                // collected in the queue is emitted instead of completion.
                if (withLatestObserver.getAndIncrement() == 0) {
                    Throwable error = ExceptionHelper.terminate(errors);
                    if (error != null) {
                        observer.onError(error);
                        return;
                    }
                    observer.onComplete();
                }
            }

            @Override
            public final void onNext(U u) {
                // The first item disposes this observer's own subscription, so no further other
                // items arrive. It then cancels the main side before terminating.
                DisposableHelper.dispose(this);
                WithLatestObserver withLatestObserver = this.parent;
                DisposableHelper.dispose(withLatestObserver.mainDisposable);
                Observer observer = withLatestObserver.downstream;
                DrainQueue errors = withLatestObserver.queue;
                if (withLatestObserver.getAndIncrement() == 0) {
                    Throwable error = ExceptionHelper.terminate(errors);
                    if (error != null) {
                        observer.onError(error);
                        return;
                    }
                    observer.onComplete();
                }
            }

            OtherObserver() {
                this.parent = WithLatestObserver.this;
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public final void onError(Throwable th) {
                WithLatestObserver withLatestObserver = this.parent;
                DisposableHelper.dispose(withLatestObserver.mainDisposable);
                // Cancels the main side first, then hands the error to the shared helper with the
                // outer observer as counter.
                QueueDrainHelper.postError(withLatestObserver.downstream, th, withLatestObserver, withLatestObserver.queue);
            }
        }

        WithLatestObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.mainDisposable);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public final boolean isDisposed() {
            // Disposal is judged from the main side only, and dispose always cancels both sides.
            return DisposableHelper.isDisposed(this.mainDisposable.get());
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.mainDisposable, disposable);
        }

        @Override
        public final void onNext(T t) {
            QueueDrainHelper.drainNext(this.downstream, t, this, this.queue);
        }

        @Override
        public final void onError(Throwable th) {
            // An error or completion from the main source cancels the other subscription before
            // downstream is ended.
            DisposableHelper.dispose(this.otherObserver);
            QueueDrainHelper.postError(this.downstream, th, this, this.queue);
        }

        @Override
        public final void onComplete() {
            DisposableHelper.dispose(this.otherObserver);
            Observer<? super T> observer = this.downstream;
            DrainQueue errors = this.queue;
            // Only the first terminal signal reaches downstream; a collected error wins
            if (getAndIncrement() == 0) {
                Throwable error = ExceptionHelper.terminate(errors);
                if (error != null) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }
        }
    }

    public WithLatestOperator(ObservableSource<T> observable, ObservableSource<? extends U> observable2) {
        super(observable);
        this.other = observable2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        WithLatestObserver withLatestObserver = new WithLatestObserver(observer);
        // Downstream gets its Disposable before either source is subscribed, so it can cancel both
        // from the start.
        observer.onSubscribe(withLatestObserver);
        // Subscribing the other source first lets an immediate signal from it dispose the main
        // reference before the main source is subscribed. setOnce then disposes the main
        // upstream's Disposable on arrival.
        this.other.subscribe(withLatestObserver.otherObserver);
        this.source.subscribe(withLatestObserver);
    }
}
