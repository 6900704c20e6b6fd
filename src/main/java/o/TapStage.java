/*
 * Wraps a Source so that user callbacks run around each signal: on subscription, on each item, on
 * error, on completion, after termination and on disposal. TapReceiver sits between source and
 * downstream and runs the matching callback before forwarding. Once a terminal signal goes out, it
 * marks upstream as DISPOSED so later signals are dropped. An item counts as terminal: after the
 * first onNext is forwarded, onAfterTerminate runs and further onNext or onComplete calls are
 * ignored. Failures of the subscribe, item, error and completion callbacks reach downstream as
 * errors, while onDispose and onAfterTerminate failures are only reported to Plugins.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class TapStage<T> extends SourceStage<T, T> {

    final ThrowingConsumer<? super Disposable> onSubscribe;

    final ThrowingConsumer<? super T> onNext;

    final ThrowingConsumer<? super Throwable> onError;

    final ThrowingAction onComplete;

    final ThrowingAction onAfterTerminate;

    final ThrowingAction onDispose;

    public TapStage(Source<T> source, ThrowingConsumer<? super Disposable> onSubscribe,
                    ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError,
                    ThrowingAction onComplete, ThrowingAction onAfterTerminate,
                    ThrowingAction onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Receiver<? super T> downstream) {
        source.subscribe(new TapReceiver<>(downstream, this));
    }

    static final class TapReceiver<T> implements Receiver<T>, Disposable {

        private Disposable upstream;

        private Receiver<? super T> downstream;

        private TapStage<T> parent;

        TapReceiver(Receiver<? super T> downstream, TapStage<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // A failing onDispose callback is reported to Plugins and does not stop the upstream
            // disposal below unless Exceptions.throwIfFatal rethrows it.
            try {
                parent.onDispose.run();
            } catch (Throwable ex) {
                Plugins.onError(ex);
                Exceptions.throwIfFatal(ex);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    // If the onSubscribe callback throws, the source subscription is disposed and
                    // the error goes downstream through TerminalHelper.emitError, so downstream
                    // never receives this receiver as its Disposable.
                    Plugins.onError(ex);
                    d.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    TerminalHelper.emitError(ex, downstream);
                    return;
                }
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T item) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onNext.accept(item);
            } catch (Throwable ex) {
                Plugins.onError(ex);
                fail(ex);
                return;
            }
            // Marked before forwarding so any signal arriving during or after downstream.onNext is
            // ignored; the item ends the sequence.
            upstream = DisposableHelper.DISPOSED;
            downstream.onNext(item);
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                Plugins.onError(ex);
                Exceptions.throwIfFatal(ex);
            }
        }

        @Override
        public final void onError(Throwable ex) {
            // A signal after termination is reported to Plugins, except that throwIfFatal may rethrow it.
            if (upstream == DisposableHelper.DISPOSED) {
                Exceptions.throwIfFatal(ex);
                Plugins.onError(ex);
                return;
            }
            fail(ex);
        }

        private void fail(Throwable ex) {
            try {
                parent.onError.accept(ex);
            } catch (Throwable error) {
                Plugins.onError(error);
                // When the onError callback itself fails, downstream gets a CompositeException
                // holding the original error and the callback's error.
                ex = new CompositeException(ex, error);
            }
            // Marked terminated before downstream sees the error; onAfterTerminate then runs last.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(ex);
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable error) {
                Plugins.onError(error);
                Exceptions.throwIfFatal(error);
            }
        }

        @Override
        public final void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                // If onComplete throws, downstream receives that error through fail instead of
                // completion, and the onError callback runs with it too.
                parent.onComplete.run();
            } catch (Throwable ex) {
                Plugins.onError(ex);
                fail(ex);
                return;
            }
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                Plugins.onError(ex);
                Exceptions.throwIfFatal(ex);
            }
        }
    }
}
