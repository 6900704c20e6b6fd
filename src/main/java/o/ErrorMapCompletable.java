/*
 * Wraps a completion source so that its first error goes to a mapper, which picks a fallback
 * source; the fallback is then subscribed with the same observer. ErrorMapObserver is given
 * downstream as the Disposable before the original source is subscribed, and it holds the current
 * upstream Disposable, so disposing it reaches the original source or the fallback. Completion
 * from either source passes straight through.
 */
package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorMapCompletable extends BaseCompletable {
    private MapperFunction<? super Throwable, ? extends CompletionSource> mapper;
    private CompletionSource source;

    public ErrorMapCompletable(CompletionSource source, MapperFunction<? super Throwable, ? extends CompletionSource> reduceFunction) {
        this.source = source;
        this.mapper = reduceFunction;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        ErrorMapObserver errorMapObserver = new ErrorMapObserver(observer, this.mapper);
        observer.onSubscribe(errorMapObserver);
        this.source.subscribe(errorMapObserver);
    }

    static final class ErrorMapObserver extends AtomicReference<Disposable> implements CompletionObserver, Disposable {
        // Set once the first error has been handed to the mapper; later errors go straight downstream.
        private boolean errorMapped;
        private CompletionObserver downstream;
        private MapperFunction<? super Throwable, ? extends CompletionSource> mapper;

        ErrorMapObserver(CompletionObserver observer, MapperFunction<? super Throwable, ? extends CompletionSource> reduceFunction) {
            this.downstream = observer;
            this.mapper = reduceFunction;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Runs once for the original source and again when the fallback subscribes; both store
            // into this one reference.
            DisposableRefs.set(this, disposable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            if (this.errorMapped) {
                this.downstream.onError(th);
                return;
            }
            // The flag is set before the mapper runs, so an error from the fallback goes
            // downstream unmapped instead of starting another round of mapping.
            this.errorMapped = true;
            CompletionSource fallback;
            try {
                fallback = ObjectChecks.requireNonNull(this.mapper.apply(th), "The errorMapper returned a null CompletableSource");
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // If the mapper throws or returns null, downstream receives a CompositeException
                // holding both the original error and the mapper's error, and no fallback is
                // subscribed.
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            // Passing this observer again sends the fallback's completion or error through the
            // same onComplete and onError.
            fallback.subscribe(this);
        }

        @Override
        public final void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableRefs.isDisposed(get());
        }
    }
}
