/*
 * Operator that subscribes a downstream to a first source and, when that source signals
 * completion, subscribes the same downstream to a second source. Observer keeps the current
 * upstream disposable in its own AtomicReference. On completion it clears that slot and gives
 * itself to an InnerObserver as the shared reference. The second source's disposable therefore
 * lands in the same slot, and disposing the outer Observer disposes whichever source is active.
 * Items and errors from either source are forwarded to the downstream unchanged.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class isPreGC<T> extends hasVariablesInClosure<T, T> {
    private convertToVirtualObjects<? extends T> second;

    public isPreGC(convertToVirtualObjects<T> convertToVirtualObjects, convertToVirtualObjects<? extends T> resumeSingleWithSingleInstance) {
        super(convertToVirtualObjects);
        this.second = resumeSingleWithSingleInstance;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(JavetCallbackReceiver<? super T> observer) {
        // this.SuppressLint is the first source kept by the superclass; the second source is only
        // subscribed later, from Observer.SuppressLint().
        this.SuppressLint.SuppressLint(new Observer(observer, this.second));
    }

    // Switches to the second source when the first one completes without an item
    static final class Observer<T> extends AtomicReference<isNaN> implements JavetCallbackReceiver<T>, isNaN {
        private JavetCallbackReceiver<? super T> downstream;
        private convertToVirtualObjects<? extends T> upstream;

        Observer(JavetCallbackReceiver<? super T> observer, convertToVirtualObjects<? extends T> resumeSingleWithSingleInstance) {
            this.downstream = observer;
            this.upstream = resumeSingleWithSingleInstance;
        }

        @Override
        public final void TargetApi() {
            getNull.SuppressLint(this);
        }

        @Override
        public final boolean isDisposed() {
            return getNull.value((isNaN) get());
        }

        @Override
        public final void value(isNaN disposable) {
            // The downstream receives this Observer as its only disposable, and only when the
            // first disposable is stored. The second source's disposable goes into the slot
            // without signalling the downstream again.
            if (getNull.ServiceStartNotAllowedException(this, disposable)) {
                this.downstream.value(this);
            }
        }

        @Override
        public final void value(T value) {
            this.downstream.value(value);
        }

        @Override
        public final void value(Throwable th) {
            this.downstream.value(th);
        }

        @Override
        public final void SuppressLint() {
            isNaN disposable = (isNaN) get();
            // Clearing the slot to null makes room for the InnerObserver to store the second
            // source's disposable. If dispose() already stored DISPOSED, or the compare-and-set
            // loses, the second source is never subscribed.
            if (disposable != getNull.DISPOSED && compareAndSet(disposable, null)) {
                this.upstream.SuppressLint(new InnerObserver(this.downstream, this));
            }
        }

        static final class InnerObserver<T> implements JavetCallbackReceiver<T> {
            private JavetCallbackReceiver<? super T> downstream;
            private AtomicReference<isNaN> reference;

            InnerObserver(JavetCallbackReceiver<? super T> observer, AtomicReference<isNaN> atomicReference) {
                this.downstream = observer;
                this.reference = atomicReference;
            }

            @Override
            public final void value(isNaN disposable) {
                // The disposable is stored only in the outer Observer's reference, not sent
                // downstream, because the downstream already holds the outer Observer.
                getNull.ServiceStartNotAllowedException(this.reference, disposable);
            }

            @Override
            public final void value(T value) {
                this.downstream.value(value);
            }

            @Override
            public final void value(Throwable th) {
                this.downstream.value(th);
            }

            @Override
            public final void SuppressLint() {
                // Completion of the second source ends the downstream with no further fallback.
                this.downstream.SuppressLint();
            }
        }
    }
}
