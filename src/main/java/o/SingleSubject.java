/*
 * Subscribes to an upstream SingleSource at most once and replays its outcome to every observer.
 * Observers that arrive before the outcome are kept in an array inside an AtomicReference, which
 * is replaced with compare-and-set copies on each add and removal. The outcome handlers swap in
 * TERMINATED and notify that snapshot. Later subscribers see TERMINATED and read the stored error
 * or value directly. The wip counter makes only the first registered subscriber start the
 * upstream.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubject<T> extends Single<T> implements SingleObserver<T> {
    /**
     * EMPTY and TERMINATED are both zero-length arrays that differ only by identity, so every
     * check must compare references.
     */
    private static SingleDisposable[] EMPTY = new SingleDisposable[0];
    private static SingleDisposable[] TERMINATED = new SingleDisposable[0];
    /**
     * error and value are written before observers is swapped to TERMINATED. A subscriber that
     * reads TERMINATED afterwards therefore reads these fields after the write.
     */
    private Throwable error;
    private AtomicReference<SingleDisposable<T>[]> observers;
    private SingleSource<? extends T> source;
    private T value;
    private AtomicInteger wip;

    /**
     * Per-observer handle whose boolean state is the disposed flag. Only the first dispose call
     * removes it from the parent.
     */
    static final class SingleDisposable<T> extends AtomicBoolean implements Disposable {
        final SingleObserver<? super T> downstream;
        private SingleSubject<T> parent;

        SingleDisposable(SingleObserver<? super T> singleObserver, SingleSubject<T> singleSubject) {
            this.downstream = singleObserver;
            this.parent = singleSubject;
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }

        @Override
        public final void dispose() {
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }

    public SingleSubject(SingleSource<? extends T> singleSource) {
        this.source = singleSource;
        this.wip = new AtomicInteger();
        this.observers = new AtomicReference(EMPTY);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        SingleDisposable<T> singleDisposable = new SingleDisposable<>(observer, this);
        // onSubscribe comes before registration, so the observer can dispose its handle even while
        // it is being added.
        observer.onSubscribe(singleDisposable);
        boolean added;
        boolean swapped;
        do {
            SingleDisposable<T>[] singleDisposableArr = this.observers.get();
            added = true;
            swapped = false;
            if (singleDisposableArr == TERMINATED) {
                added = false;
                break;
            }
            int length = singleDisposableArr.length;
            // Copy-on-write add: with two registered observers, a new array of three is built with
            // the newcomer last.
            SingleDisposable[] singleDisposableArr2 = new SingleDisposable[length + 1];
            System.arraycopy(singleDisposableArr, 0, singleDisposableArr2, 0, length);
            singleDisposableArr2[length] = singleDisposable;
            AtomicReference atomicReference = this.observers;
            // Retries the swap while the reference still holds the same array. If another thread
            // replaced it, the outer loop rereads and rebuilds the copy.
            do {
                if (atomicReference.compareAndSet(singleDisposableArr, singleDisposableArr2)) {
                    swapped = true;
                    break;
                }
            } while (atomicReference.get() == singleDisposableArr);
        } while (!swapped);
        if (added) {
            // A handle disposed during registration may have missed its own removal, so it is
            // taken out again here.
            if (singleDisposable.isDisposed()) {
                remove(singleDisposable);
            }
            // Only the subscriber that moves wip from 0 subscribes the subject to the upstream.
            // Later ones just wait in the array.
            if (this.wip.getAndIncrement() == 0) {
                this.source.subscribe(this);
            }
            return;
        }
        // Reached only when the array was TERMINATED. A stored error is delivered in preference to
        // the value.
        Throwable error = this.error;
        if (error != null) {
            observer.onError(error);
            return;
        }
        observer.onSuccess(this.value);
    }

    /**
     * Copy-on-write removal that leaves the array untouched when it is empty (EMPTY or TERMINATED)
     * or does not contain the handle.
     */
    final void remove(SingleDisposable<T> singleDisposable) {
        boolean swapped;
        do {
            SingleDisposable<T>[] singleDisposableArr = this.observers.get();
            int length = singleDisposableArr.length;
            if (length == 0) {
                return;
            }
            swapped = false;
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (singleDisposableArr[i] == singleDisposable) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            SingleDisposable[] singleDisposableArr2;
            if (length == 1) {
                // Removing the last observer restores the shared EMPTY instance rather than a new
                // empty array.
                singleDisposableArr2 = EMPTY;
            } else {
                singleDisposableArr2 = new SingleDisposable[length - 1];
                System.arraycopy(singleDisposableArr, 0, singleDisposableArr2, 0, index);
                // Example: length 4, index 1 copies element 0 first, then elements 2 and 3 into
                // positions 1 and 2.
                System.arraycopy(singleDisposableArr, index + 1, singleDisposableArr2, index, length - index - 1);
            }
            AtomicReference atomicReference = this.observers;
            do {
                if (atomicReference.compareAndSet(singleDisposableArr, singleDisposableArr2)) {
                    swapped = true;
                    break;
                }
            } while (atomicReference.get() == singleDisposableArr);
        } while (!swapped);
    }

    /**
     * The upstream Disposable is not stored.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(T t) {
        this.value = t;
        // getAndSet hands each registered observer over exactly once and sends later subscribers
        // to the replay path. Observers disposed by then are skipped.
        for (SingleDisposable singleDisposable : this.observers.getAndSet(TERMINATED)) {
            if (!singleDisposable.isDisposed()) {
                singleDisposable.downstream.onSuccess(t);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        for (SingleDisposable singleDisposable : this.observers.getAndSet(TERMINATED)) {
            if (!singleDisposable.isDisposed()) {
                singleDisposable.downstream.onError(th);
            }
        }
    }
}
