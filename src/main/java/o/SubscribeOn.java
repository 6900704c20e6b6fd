/*
 * Moves subscription to the upstream source onto a Scheduler. The downstream observer first gets
 * onSubscribe with a SubscribeOnObserver on the calling thread. A SubscribeTask scheduled
 * afterward makes the actual subscribe call. That observer holds two disposables: itself as an
 * AtomicReference for the scheduled task, and upstream for the source's disposable. Item and
 * terminal signals pass straight through on whatever thread the source emits.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOn<T> extends Upstream<T, T> {
    private Scheduler scheduler;

    final class SubscribeTask implements Runnable {
        /**
         * Holds the enclosing operator so that run can reach its source.
         */
        private SubscribeOn parent = SubscribeOn.this;
        private final SubscribeOnObserver<T> observer;

        SubscribeTask(SubscribeOnObserver<T> subscribeOnObserver) {
            this.observer = subscribeOnObserver;
        }

        @Override
        public final void run() {
            this.parent.source.subscribe(this.observer);
        }
    }

    static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        private Observer<? super T> downstream;
        private AtomicReference<Disposable> upstream;

        SubscribeOnObserver(Observer<? super T> observer) {
            this.downstream = observer;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.replace(this.upstream, disposable);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            // Disposes the source subscription first and then the scheduled task, so either one
            // may still be pending when dispose is called.
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            // Checks only the scheduled-task reference, which dispose always disposes.
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    public SubscribeOn(ObservableSource<T> observableSource, Scheduler scheduler) {
        super(observableSource);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SubscribeOnObserver<T> subscribeOnObserver = new SubscribeOnObserver<>(observer);
        // The downstream observer gets its Disposable before the task is scheduled, so it can
        // dispose before the source is subscribed.
        observer.onSubscribe(subscribeOnObserver);
        DisposableHelper.replace(subscribeOnObserver, this.scheduler.schedule(new SubscribeTask(subscribeOnObserver)));
    }
}
