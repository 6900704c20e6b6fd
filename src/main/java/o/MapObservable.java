/*
 * Resubscribes to a source after each of its completions, whenever a handler-built trigger allows
 * it. On subscribe, the mapper gets an emitter fed by a subject; each completion of the source
 * pushes a value into it, and each item from the returned trigger runs drain, which subscribes to
 * the source again. Items and errors from the source go to the downstream observer, while the
 * trigger's completion or error ends the whole sequence.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MapObservable<T> extends SourceObservable<T, T> {
    private MapFunction<? super Emitter<Object>, ? extends ObservableSource<?>> mapper;

    /**
     * The AtomicInteger this class extends is the counter HalfSerializer uses together with errors
     * to keep downstream calls from overlapping; wip is a separate counter used only by drain.
     */
    static final class MapObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private volatile boolean done;
        final Observer<? super T> downstream;
        final MapObserver<T>.InnerObserver inner;
        private Sink<Object> sink;
        private ObservableSource<T> source;
        private AtomicInteger wip;
        final AtomicReference<Disposable> upstream;
        final ErrorTracker errors;

        final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object>{
            private MapObserver<T> parent;

            InnerObserver() {
                this.parent = MapObserver.this;
            }

            @Override
            public final void onSubscribe(Disposable value) {
                DisposableHelper.setOnce(this, value);
            }

            @Override
            public final void onNext(Object value) {
                this.parent.drain();
            }

            @Override
            public final void onError(Throwable e) {
                MapObserver<T> parent = this.parent;
                DisposableHelper.dispose(parent.upstream);
                HalfSerializer.onError(parent.downstream, e, parent, parent.errors);
            }

            @Override
            public final void onComplete() {
                MapObserver<T> parent = this.parent;
                DisposableHelper.dispose(parent.upstream);
                Observer<? super T> downstream = parent.downstream;
                ErrorTracker errors = parent.errors;
                // Completes downstream only when no onNext is in progress, and reports a collected
                // error instead when there is one.
                if (parent.getAndIncrement() == 0) {
                    Throwable error = ErrorTerminator.terminate(errors);
                    if (error != null) {
                        downstream.onError(error);
                        return;
                    }
                    downstream.onComplete();
                }
            }
        }

        MapObserver(Observer<? super T> actual, Sink<Object> sink, ObservableSource<T> source) {
            this.downstream = actual;
            this.sink = sink;
            this.source = source;
            this.wip = new AtomicInteger();
            this.errors = new ErrorTracker();
            this.inner = new InnerObserver();
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.upstream, d);
        }

        @Override
        public final void onNext(T t) {
            HalfSerializer.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public final void onError(Throwable t) {
            DisposableHelper.dispose(this.inner);
            HalfSerializer.onError(this.downstream, t, this, this.errors);
        }

        @Override
        public final void onComplete() {
            // Drops the finished subscription so the next subscription to the source can be stored
            // in upstream.
            DisposableHelper.replace(this.upstream, null);
            // Clearing done lets the next drain subscribe again; the pushed 0 is only a signal for
            // the handler.
            this.done = false;
            this.sink.onNext(0);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) this.upstream.get());
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.inner);
        }

        // Resubscribes to the source once per signal, unless disposed
        final void drain() {
            // Only the caller that raises wip from 0 runs the loop; concurrent callers just raise
            // it, and the loop repeats once per missed signal. When upstream is disposed the
            // method returns without lowering wip, so later calls never loop.
            if (this.wip.getAndIncrement() == 0) {
                do {
                    if (!DisposableHelper.isDisposed((Disposable) this.upstream.get())) {
                        if (!this.done) {
                            // done is set before subscribing so a drain reentered during subscribe
                            // does not subscribe twice.
                            this.done = true;
                            this.source.subscribe(this);
                        }
                    } else {
                        return;
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }
    }

    public MapObservable(ObservableSource<T> source, MapFunction<? super Emitter<Object>, ? extends ObservableSource<?>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Subject sink = Subject.create();

        ObservableSource<?> mapped;

        SafeObserver<Object> safeObserver = new SafeObserver(sink);
        try {
            // If the mapper throws or returns null, the error goes to the observer and nothing is
            // subscribed.
            mapped = (ObservableSource) ObjectHelper.requireNonNull(((MapFunction) this.mapper).apply(safeObserver), "The handler returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorHandler.error(ex, observer);
            return;
        }
        MapObserver<T> mapObserver = new MapObserver(observer, safeObserver, this.source);
        // Order matters: downstream gets its disposable first, then the trigger is subscribed, and
        // drain makes the first subscription to the source.
        observer.onSubscribe(mapObserver);
        mapped.subscribe(mapObserver.inner);

        mapObserver.drain();
    }
}
