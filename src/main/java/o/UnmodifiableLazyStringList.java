/*
 * Presents a LazyStringList as a read-only list. Size, get, getRaw and both iterators forward to
 * the wrapped list, so later changes to that list show through. Every mutator overridden here
 * throws UnsupportedOperationException. Mutators that are not overridden, such as set and remove
 * by index, keep the AbstractList defaults, which also throw.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList<String> implements RandomAccess, LazyStringList
{
    /**
     * Not null-checked; a null delegate fails on the first forwarded call.
     */
    final LazyStringList delegate;

    public UnmodifiableLazyStringList(final LazyStringList delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final LazyString getRaw(final int n) {
        return this.delegate.getRaw(n);
    }

    @Override
    public final void add(final LazyString lazyString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator<String> listIterator(final int n) {
        return new ListIterator<String>() {
            // Starts at index n of the wrapped list; range checks on n are left to that list.
            private ListIterator<String> iterator = delegate.listIterator(n);

            @Override
            public final void add(final String s) {
                // Write operations on both iterators throw, so the view cannot be changed through
                // iteration.
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(final String s) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return iterator.hasPrevious();
            }

            @Override
            public final int nextIndex() {
                return iterator.nextIndex();
            }

            @Override
            public final int previousIndex() {
                return iterator.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final String next() {
                return iterator.next();
            }

            @Override
            public final String previous() {
                return iterator.previous();
            }
        };
    }

    @Override
    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            private Iterator<String> iterator = delegate.iterator();

            @Override
            public final boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final String next() {
                return iterator.next();
            }
        };
    }

    @Override
    public final String get(final int n) {
        // Indexed reads go straight to the wrapped list, so their cost is that list's cost,
        // whatever RandomAccess suggests.
        return this.delegate.get(n);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        // Passes the wrapped list's result through without wrapping it.
        return this.delegate.getUnderlyingElements();
    }
}
