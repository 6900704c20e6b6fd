/*
 * Turns a single-shot source into a Boolean result: subscribeActual wraps the downstream callback
 * in a CancellingObserver that reports FALSE when an item arrives, TRUE when the source completes
 * empty, and forwards errors. The observer keeps the upstream disposable it receives and hands
 * itself downstream as the handle, so disposing downstream disposes upstream. toMaybe exposes the
 * same source through EmptyCheckMaybe, passed through the assembly hook.
 */
package app;

// Emits true when the source completes without a value and false when it yields one.
public final class CancellableBoolean<T> extends SingleTask<Boolean> implements MaybeConvertible<Boolean> {

    private MaybeTask<T> source;

    static final class CancellingObserver<T> implements MaybeCallback<T>, Disposable {
        private Disposable disposable;

        private SingleCallback<? super Boolean> observer;

        CancellingObserver(SingleCallback<? super Boolean> observer) {
            this.observer = observer;
        }

        @Override // o.Disposable
        public final void dispose() {
            this.disposable.dispose();
            this.disposable = DisposableState.DISPOSED;
        }

        @Override // o.Disposable
        public final boolean isDisposed() {
            return this.disposable.isDisposed();
        }

        @Override // app.MaybeCallback
        public final void value(Disposable disposable) {
            // The disposable is stored and the wrapper announced downstream only when
            // DisposableState.validate accepts it against the one already held.
            if (DisposableState.validate(this.disposable, disposable)) {
                this.disposable = disposable;
                this.observer.value(this);
            }
        }

        @Override // app.MaybeCallback
        public final void value(T item) {
            // Each terminal path swaps the upstream reference for DISPOSED before notifying
            // downstream, so later dispose and isDisposed calls act on DISPOSED.
            this.disposable = DisposableState.DISPOSED;
            this.observer.onSuccess(Boolean.FALSE);
        }

        @Override // app.MaybeCallback
        public final void value(Throwable error) {
            this.disposable = DisposableState.DISPOSED;
            this.observer.value(error);
        }

        @Override // app.MaybeCallback
        public final void onComplete() {
            this.disposable = DisposableState.DISPOSED;
            this.observer.onSuccess(Boolean.TRUE);
        }
    }

    public CancellableBoolean(MaybeTask<T> source) {
        this.source = source;
    }

    @Override // app.MaybeConvertible
    public final MaybeStream<Boolean> toMaybe() {
        return StreamHooks.onAssembly(new EmptyCheckMaybe(this.source));
    }

    @Override // app.SingleTask
    public final void subscribeActual(SingleCallback<? super Boolean> observer) {
        this.source.subscribe(new CancellingObserver<>(observer));
    }
}
