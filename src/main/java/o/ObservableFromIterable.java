/*
 * Emits the elements of an Iterable to each subscriber. subscribeActual gets a new iterator and
 * signals error or completion at once if the iterator can't be obtained or is empty. Otherwise it
 * hands an IterableEmitter to the observer. If the observer asked for fusion during onSubscribe,
 * it then pulls elements through poll(). If not, subscribeActual pushes them in a loop that stops
 * on disposal, on an exception, or when the iterator runs out.
 */
package o;

import java.util.Iterator;

public final class ObservableFromIterable<T> extends BaseObservable<T> {
    private Iterable<? extends T> iterable;

    public ObservableFromIterable(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public final void subscribeActual(ItemObserver<? super T> observer) {
        Iterator<? extends T> it;
        try {
            // An exception from the Iterable or its iterator goes first to
            // FatalErrors.throwIfFatal and then, if that returns, to the observer as an error; the
            // iterator is not called again.
            it = this.iterable.iterator();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            EmptyHandles.error(th, observer);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            EmptyHandles.error(th, observer);
            return;
        }
        // An empty iterable completes without an emitter ever being created.
        if (!hasNext) {
            EmptyHandles.complete(observer);
            return;
        }
        IterableEmitter<T> emitter = new IterableEmitter<>(observer, it);
        observer.onSubscribe(emitter);
        // With fusion requested the downstream pulls items through poll() instead.
        if (!emitter.fusionRequested) {
            while (!emitter.isDisposed()) {
                T item;
                try {
                    // Elements pass through NullChecks.requireNonNull; anything thrown here is
                    // reported through onError in the same way as an iterator failure.
                    item = NullChecks.requireNonNull(emitter.iterator.next(), "The iterator returned a null value");
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    emitter.downstream.onError(th);
                    return;
                }
                emitter.downstream.onNext(item);
                // Checked again after onNext because the observer may dispose from inside onNext;
                // in that case neither hasNext nor onComplete is called.
                if (emitter.isDisposed()) {
                    return;
                }
                boolean more;
                try {
                    more = emitter.iterator.hasNext();
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    emitter.downstream.onError(th);
                    return;
                }
                if (!more) {
                    if (!emitter.isDisposed()) {
                        emitter.downstream.onComplete();
                    }
                    return;
                }
            }
        }
    }

    static final class IterableEmitter<T> extends FusedQueueHandle<T> {
        /**
         * Set by requestFusion, which the observer can call from onSubscribe; it is read once,
         * right after onSubscribe returns.
         */
        boolean fusionRequested;
        /**
         * Volatile, so a dispose from another thread is seen by the emission loop.
         */
        private volatile boolean disposed;
        private boolean done;
        /**
         * Marks that the first poll has happened; the first element needs no hasNext call because
         * subscribeActual already saw one.
         */
        private boolean started;
        final ItemObserver<? super T> downstream;
        final Iterator<? extends T> iterator;

        IterableEmitter(ItemObserver<? super T> actual, Iterator<? extends T> iterator) {
            this.downstream = actual;
            this.iterator = iterator;
        }

        @Override
        public final int requestFusion(int mode) {
            // Only a mode with bit 1 set is accepted, and it is answered with 1; any other request
            // gets 0 and the push loop runs instead.
            if ((mode & 1) != 0) {
                this.fusionRequested = true;
                return 1;
            }
            return 0;
        }

        @Override
        public final T poll() {
            // Trace for elements a, b: poll returns a, then b, then finds hasNext false, sets done
            // and returns null; later polls return null at once.
            if (this.done) {
                return null;
            }
            if (this.started) {
                if (!this.iterator.hasNext()) {
                    this.done = true;
                    return null;
                }
            } else {
                this.started = true;
            }
            return NullChecks.requireNonNull(this.iterator.next(), "The iterator returned a null value");
        }

        @Override
        public final boolean isEmpty() {
            // Reports empty only after poll has reached the end or clear was called, not just
            // because no element is waiting.
            return this.done;
        }

        @Override
        public final void clear() {
            this.done = true;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
