/*
 * Bidirectional list iterator over a StateList that detects changes made outside it. Each
 * operation compares the modification count in the list's first record, read through
 * RecordReader.readable, with the value captured at construction, and throws
 * ConcurrentModificationException on a mismatch. add, remove and set re-read the count after
 * mutating the list, so the iterator's own changes do not trip the check.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

final class CheckedListIterator<T> implements ListIterator<T>, MutableIteratorMarker {
    private final StateList<T> list;
    /**
     * Index that previous() would return, with the gap just after it; it starts at index - 1, so
     * constructing at 0 gives -1, hasPrevious false and nextIndex 0.
     */
    private int cursor;
    /**
     * Index most recently returned by next or previous, used by remove and set; it is -1 until one
     * of them is called.
     */
    private int lastReturned = -1;
    private int expectedModCount;

    public CheckedListIterator(StateList<T> list, int index) {
        NullChecks.checkNotNullParameter(list, "");
        this.list = list;
        this.cursor = index - 1;
        NullChecks.checkNotNull(list.firstRecord);
        expectedModCount = ((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor >= 0;
    }

    @Override
    public final int nextIndex() {
        return cursor + 1;
    }

    @Override
    public final T previous() {
        NullChecks.checkNotNull(list.firstRecord);
        if (((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        RangeChecks.validateRange(cursor, list.size());
        T result = list.get(cursor);
        lastReturned = cursor;
        cursor--;
        return result;
    }

    @Override
    public final int previousIndex() {
        return cursor;
    }

    @Override
    public final void add(T element) {
        NullChecks.checkNotNull(list.firstRecord);
        if (((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // Inserts at the gap and steps past the new element, so a following previous() returns it
        // and next() is unaffected.
        list.add(cursor + 1, element);
        cursor++;
        NullChecks.checkNotNull(list.firstRecord);
        expectedModCount = ((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification;
    }

    @Override
    public final boolean hasNext() {
        // With size 3 and cursor 2, the last element has already been passed, so 2 < 2 is false.
        return cursor < (list.size() - 1);
    }

    @Override
    public final T next() {
        NullChecks.checkNotNull(list.firstRecord);
        if (((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        int i = cursor + 1;
        RangeChecks.validateRange(i, list.size());
        T result = list.get(i);
        cursor = i;
        lastReturned = i;
        return result;
    }

    @Override
    public final void remove() {
        NullChecks.checkNotNull(list.firstRecord);
        if (((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        list.remove(lastReturned);
        // Moves the gap to just before the removed slot. After next() returns b from [a, b, c] at
        // index 1, the removal leaves cursor at 0, and next() then yields c.
        cursor = lastReturned - 1;
        NullChecks.checkNotNull(list.firstRecord);
        expectedModCount = ((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification;
    }

    @Override
    public final void set(T element) {
        NullChecks.checkNotNull(list.firstRecord);
        if (((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        list.set(lastReturned, element);
        NullChecks.checkNotNull(list.firstRecord);
        expectedModCount = ((StateList.ListRecord) RecordReader.readable(list.firstRecord)).modification;
    }
}
