/*
 * Multicasts each item, error or completion to the observers subscribed at that moment.
 * Subscribers live in a copy-on-write array held in an AtomicReference: subscribeActual and remove
 * build a new array and install it by compare-and-set, while onNext walks a snapshot. onError and
 * onComplete swap in the TERMINATED sentinel, so each observer gets at most one terminal signal.
 * Late subscribers get the stored error or completion at once.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends SubjectBase<T> {
    /**
     * EMPTY and TERMINATED are both zero-length but are told apart only by reference identity.
     */
    private static PublishDisposable[] EMPTY = new PublishDisposable[0];
    private static PublishDisposable[] TERMINATED = new PublishDisposable[0];
    private Throwable error;
    /**
     * Never changed in place; every change installs a whole new array.
     */
    private AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY);

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    PublishSubject() {
    }

    @Override
    public final void subscribeActual(EventObserver<? super T> observer) {
        PublishDisposable<T> publishDisposable = new PublishDisposable<>(observer, this);
        // onSubscribe runs before the add, so the observer can already dispose here; the check
        // after the loop handles that.
        observer.onSubscribe(publishDisposable);
        boolean added;
        while (true) {
            PublishDisposable<T>[] current = this.subscribers.get();
            if (current == TERMINATED) {
                added = false;
                break;
            }
            added = true;
            int length = current.length;
            PublishDisposable<T>[] next = new PublishDisposable[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = publishDisposable;
            AtomicReference<PublishDisposable<T>[]> atomicReference = this.subscribers;
            boolean swapped = false;
            // Retries only while the reference still holds the array the copy was built from; any
            // other change sends the outer loop back to rebuild. For example, two subscribers give
            // a three-slot copy with the new one at index 2.
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    swapped = true;
                    break;
                }
            } while (atomicReference.get() == current);
            if (swapped) {
                break;
            }
        }
        if (added) {
            // A dispose that ran before the add found nothing to remove, so the entry is removed
            // now.
            if (publishDisposable.isDisposed()) {
                remove(publishDisposable);
                return;
            }
            return;
        }
        // Not added means terminated; the error was stored before the swap, so a null error means
        // completion.
        Throwable throwable = this.error;
        if (throwable != null) {
            observer.onError(throwable);
        } else {
            observer.onComplete();
        }
    }

    final void remove(PublishDisposable<T> publishDisposable) {
        while (true) {
            PublishDisposable<T>[] current = this.subscribers.get();
            // A terminated or empty array has nothing to remove.
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int length = current.length;
            int index = -1;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (current[i] == publishDisposable) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            // Not found, for example already removed by an earlier call, so nothing changes.
            if (index < 0) {
                return;
            }
            PublishDisposable<T>[] next;
            if (length == 1) {
                // Removing the only subscriber reuses the shared EMPTY array.
                next = EMPTY;
            } else {
                next = new PublishDisposable[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                // For length 4 and index 1, slot 0 is copied, then slots 2 and 3 move to 1 and 2
                // (count 4-1-1=2).
                System.arraycopy(current, index + 1, next, index, (length - index) - 1);
            }
            AtomicReference<PublishDisposable<T>[]> atomicReference = this.subscribers;
            boolean swapped = false;
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    swapped = true;
                    break;
                }
            } while (atomicReference.get() == current);
            if (swapped) {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // After termination an upstream handle is disposed at once; otherwise it is not kept.
        if (this.subscribers.get() == TERMINATED) {
            handle.dispose();
        }
    }

    @Override
    public final void onNext(T t) {
        NullCheck.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Subscribers added during delivery miss this item, and disposed ones are skipped.
        for (PublishDisposable<T> publishDisposable : this.subscribers.get()) {
            if (!publishDisposable.get()) {
                publishDisposable.observer.onNext(t);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        NullCheck.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second terminal error goes to ErrorReporter instead of observers.
        if (this.subscribers.get() == TERMINATED) {
            ErrorReporter.report(throwable);
            return;
        }
        this.error = throwable;
        // getAndSet takes the old array and installs TERMINATED in one step, so no subscriber in
        // it is signalled twice.
        for (PublishDisposable<T> publishDisposable : this.subscribers.getAndSet(TERMINATED)) {
            if (publishDisposable.get()) {
                // A disposed subscriber can't take the error, so it is reported globally.
                ErrorReporter.report(throwable);
            } else {
                publishDisposable.observer.onError(throwable);
            }
        }
    }

    @Override
    public final void onComplete() {
        // Repeated completion, or completion after an error, is ignored.
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        for (PublishDisposable<T> publishDisposable : this.subscribers.getAndSet(TERMINATED)) {
            if (!publishDisposable.get()) {
                publishDisposable.observer.onComplete();
            }
        }
    }

    /**
     * The inherited boolean is the disposed flag, false until dispose succeeds.
     */
    static final class PublishDisposable<T> extends AtomicBoolean implements SubscriptionHandle {
        final EventObserver<? super T> observer;
        private PublishSubject<T> subject;

        PublishDisposable(EventObserver<? super T> observer, PublishSubject<T> publishSubject) {
            this.observer = observer;
            this.subject = publishSubject;
        }

        @Override
        public final void dispose() {
            // The flag flip wins only once, so remove runs once even under concurrent dispose
            // calls.
            if (compareAndSet(false, true)) {
                this.subject.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }
}
