/*
 * A base for list iterators over read-only data. It keeps a cursor and a size that subclasses can
 * set, answers position queries from them, and throws UnsupportedOperationException for add,
 * remove, set and the base next.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E>, ReadOnlyMarker {
    private int size;
    private int index;

    /**
     * The order is cursor first, then size.
     */
    public ReadOnlyListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        // The cursor runs from 0 to size inclusive, so size means the iterator is exhausted.
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public E next() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int previousIndex() {
        // This is -1 when the cursor is at 0, as the ListIterator contract requires.
        return this.index - 1;
    }
}
