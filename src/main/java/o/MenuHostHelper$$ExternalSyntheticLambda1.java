/*
 * Iterates the records of a setSmoothScrollingEnabled table from start up to end, where each
 * record spans five ints of the table's SuppressLint array, and yields one writeReplace view per
 * record.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

final class MenuHostHelper$$ExternalSyntheticLambda1 implements Iterator, CalmezoCameraException {
    private final setSmoothScrollingEnabled source;
    private final int end;
    private int cursor;
    private final int expectedModCount;

    public MenuHostHelper$$ExternalSyntheticLambda1(setSmoothScrollingEnabled table,
                                                    int start, int end) {
        clearConnections.SuppressLint(table, "");
        this.source = table;
        this.end = end;
        this.cursor = start;
        // The table's getArrayClass counter is captured here; next() throws
        // ConcurrentModificationException once the table's counter differs from it.
        this.expectedModCount = this.source.getArrayClass;
        if (this.source.containsTypeVariable) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        if (this.source.getArrayClass != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        int i = this.cursor;
        // Slot 3 of the current record is added to the cursor: at cursor 2 with SuppressLint[13]
        // equal to 4, the cursor moves to 6.
        this.cursor += this.source.SuppressLint[(i * 5) + 3];
        return new writeReplace(this.source, i, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
