/*
 * Maps each item of a Source to a Feed and forwards whatever each Feed emits to the downstream
 * Emitter. MapEmitter plays both sides: it receives the source's items and is itself subscribed to
 * every mapped Feed, so emit, onError and onComplete from any Feed pass straight through.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class MapStage<T, R> extends EmitterSource<R> {

    private Source<T> source;

    private Mapper<? super T, ? extends Feed<? extends R>> mapper;

    public MapStage(Source<T> upstream, Mapper<? super T, ? extends Feed<? extends R>> mapper) {
        this.source = upstream;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Emitter<? super R> emitter) {
        MapEmitter api = new MapEmitter<>(emitter, mapper);
        // Downstream receives the disposable before the source is subscribed, so it can dispose
        // before any item arrives.
        emitter.onSubscribe(api);
        source.subscribe(api);
    }

    static final class MapEmitter<T, R> extends AtomicReference<Disposable>
            implements Emitter<R>, Receiver<T>, Disposable {

        private Emitter<? super R> downstream;

        private Mapper<? super T, ? extends Feed<? extends R>> mapper;

        MapEmitter(Emitter<? super R> downstream, Mapper<? super T, ? extends Feed<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void emit(R v) {
            downstream.emit(v);
        }

        @Override
        public final void onError(Throwable ex) {
            downstream.onError(ex);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Each subscription, whether from the source or a Feed, replaces the held Disposable,
            // so dispose acts on the latest one.
            DisposableHelper.replace(this, d);
        }

        @Override
        public final void onNext(T item) {
            Feed<? extends R> feed;

            try {
                feed = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                // A mapper that throws or returns null disposes the held subscription and fails
                // downstream; the item is dropped.
                dispose();
                downstream.onError(ex);
                return;
            }

            feed.subscribe(this);
        }
    }
}
