/*
 * Read-only Iterator over an array it keeps by reference, so later changes to the array show up
 * during iteration.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class setScreenshot<T> implements Iterator<T>, CalmezoCameraException
{
    private int index;
    private final T[] items;
    
    public setScreenshot(final T[] items) {
        clearConnections.SuppressLint(items, "");
        this.items = items;
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.items.length;
    }
    
    @Override
    public final T next() {
        try {
            return this.items[this.index++];
        }
        catch (final ArrayIndexOutOfBoundsException ex) {
            // Restores index after the failed read, so with length 2 a third next() leaves index
            // at 2 and every further call throws NoSuchElementException again.
            --this.index;
            throw new NoSuchElementException(ex.getMessage());
        }
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
