/*
 * Relay that multicasts values to observers kept in an atomically swapped copy-on-write array.
 * Subscribing appends an entry through compare-and-set, and disposing an entry removes it the same
 * way. accept delivers each non-null value to the entries in the current snapshot that are not
 * disposed.
 */
package app;

import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SubjectRegistry<T> extends Relay<T> {
    /**
     * remove compares against this shared array by identity to return early, and puts it back when
     * the last entry leaves.
     */
    private static SubjectRegistry.PublisherEntry[] EMPTY_SUBSCRIBERS = new SubjectRegistry.PublisherEntry[0];
    public final AtomicReference<SubjectRegistry.PublisherEntry<T>[]> subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);

    /**
     * The inherited boolean is the disposed flag. It starts false and becomes true on the first
     * dispose.
     */
    public static final class PublisherEntry<T> extends AtomicBoolean implements Disposable {
        private SubjectRegistry<T> registry;
        final Observer<? super T> observer;

        PublisherEntry(Observer<? super T> observer, SubjectRegistry<T> count) {
            this.observer = observer;
            registry = count;
        }

        @Override
        public final void dispose() {
            // compareAndSet lets only the first dispose call remove the entry. Later calls do
            // nothing.
            if (compareAndSet(false, true)) {
                registry.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }

    SubjectRegistry() {
    }

    public static <T> SubjectRegistry<T> create() {
        return new SubjectRegistry<>();
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SubjectRegistry.PublisherEntry publisherEntry = new SubjectRegistry.PublisherEntry(observer, this);
        // onSubscribe runs before the entry is added, so the observer may dispose it while it is
        // still not in the array.
        observer.onSubscribe(publisherEntry);
        while (true) {
            SubjectRegistry.PublisherEntry[] publisherEntryArr = this.subscribers.get();
            int length = publisherEntryArr.length;
            // Builds a new array one slot longer and never changes the old one. For example, 2
            // entries become 3, with the new one at index 2, so snapshots held by accept stay
            // stable.
            SubjectRegistry.PublisherEntry[] publisherEntryArr2 = new SubjectRegistry.PublisherEntry[(length + 1)];
            System.arraycopy(publisherEntryArr, 0, publisherEntryArr2, 0, length);
            publisherEntryArr2[length] = publisherEntry;
            AtomicReference atomicReference = this.subscribers;
            boolean added = false;
            // Retries the swap only while the reference still holds this snapshot. If another
            // thread swapped it, the outer loop rebuilds from the fresh array.
            do {
                if (atomicReference.compareAndSet(publisherEntryArr, publisherEntryArr2)) {
                    added = true;
                    break;
                }
            } while (atomicReference.get() == publisherEntryArr);
            if (added) {
                // A dispose that ran before the add found nothing to remove, so the entry is
                // removed here instead.
                if (publisherEntry.isDisposed()) {
                    remove(publisherEntry);
                    return;
                }
                return;
            }
        }
    }

    final void remove(SubjectRegistry.PublisherEntry<T> publisherEntry) {
        boolean removed = false;
        SubjectRegistry.PublisherEntry[] publisherEntryArr2;
        do {
            SubjectRegistry.PublisherEntry[] publisherEntryArr = this.subscribers.get();
            if (publisherEntryArr == EMPTY_SUBSCRIBERS) {
                return;
            }
            int length = publisherEntryArr.length;
            int index = -1;
            // Searches by identity. If the entry is absent, for example after an earlier removal,
            // nothing changes.
            for (int j = 0; j < length; j++) {
                if (publisherEntryArr[j] == publisherEntry) {
                    index = j;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the only entry restores the shared empty array instead of allocating a
            // zero-length one.
            if (length == 1) {
                publisherEntryArr2 = EMPTY_SUBSCRIBERS;
            } else {
                SubjectRegistry.PublisherEntry[] publisherEntryArr3 = new SubjectRegistry.PublisherEntry[(length - 1)];
                System.arraycopy(publisherEntryArr, 0, publisherEntryArr3, 0, index);
                // For example, with length 4 and index 1: element 0 is kept, then elements 2 and 3
                // move to positions 1 and 2.
                System.arraycopy(publisherEntryArr, index + 1, publisherEntryArr3, index, (length - index) - 1);
                publisherEntryArr2 = publisherEntryArr3;
            }
            AtomicReference atomicReference = this.subscribers;
            do {
                if (atomicReference.compareAndSet(publisherEntryArr, publisherEntryArr2)) {
                    removed = true;
                    break;
                }
            } while (atomicReference.get() == publisherEntryArr);
        } while (!removed);
    }

    @Override
    public final void accept(T t) {
        // A null value is rejected before any observer receives it.
        if (t == null) {
            throw new NullPointerException("value == null");
        }
        // Iterates one snapshot, so observers added during delivery miss this value and disposed
        // entries are skipped.
        for (SubjectRegistry.PublisherEntry publisherEntry : this.subscribers.get()) {
            if (!publisherEntry.get()) {
                publisherEntry.observer.onNext(t);
            }
        }
    }

    @Override
    public final boolean hasObservers() {
        // Counts the entries in the array, including any whose dispose has not yet removed them.
        return this.subscribers.get().length != 0;
    }
}
