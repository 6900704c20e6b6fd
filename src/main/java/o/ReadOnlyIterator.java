/*
 * Base for int-producing iterators: next() boxes nextInt(), and remove() always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator, MappedMarker {
    public abstract int nextInt();

    @Override
    public Object next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
