/*
 * Wraps an iterator and returns each element paired with its position as an IndexedValue, counting
 * from 0; removal is refused.
 */
package o;

import java.util.Iterator;

public final class IndexingIterator<T> implements Iterator, MappedMarker {
    private int index = 0;
    private final Iterator<T> iterator;

    public IndexingIterator(Iterator<? extends T> iterator) {
        Checks.checkNotNull(iterator, "");
        this.iterator = (Iterator<T>) iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The position is read, then incremented. After Integer.MAX_VALUE is handed out, the field
        // wraps negative, and the next call throws before the wrapped iterator advances.
        int index = this.index;
        this.index = index + 1;
        if (index < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue<>(index, iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
