/*
 * A ListIterator over a VectorBuilder, whose elements live in a trie under `root` followed by a
 * `tail` array. The cursor and size come from IndexedIterator. Positions covered by the trie are
 * read through a TrieNodeIterator, and positions past it are read from the tail. Each operation
 * first compares the builder's mod count with the one captured earlier. add, remove and set then
 * go through the builder and resync the mod count, size and trie iterator. lastRet is -1 whenever
 * no element may be removed or replaced.
 */
package adjust;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr<T> extends IndexedIterator<T> implements ListIterator<T>, MutableIteratorMarker {
    private TrieNodeIterator<? extends T> branch;
    private final VectorBuilder<T> items;
    private int expectedModCount;
    private int lastRet;

    public ListItr(VectorBuilder<T> source, int index) {
        super(index, source.size());
        NullChecks.checkNotNullParameter(source, "");
        this.items = source;
        this.expectedModCount = source.getModCount();
        this.lastRet = -1;
        updateBranch();
    }

    @Override
    public final T previous() {
        if (this.expectedModCount != this.items.getModCount()) {
            throw new ConcurrentModificationException();
        }
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // previous hands back the element just before the cursor, so that index becomes the target
        // of a later remove or set.
        this.lastRet = getIndex() - 1;
        TrieNodeIterator<? extends T> branch = this.branch;
        if (branch == null) {
            Object[] array = this.items.tail;
            setIndex(getIndex() - 1);
            return (T) array[getIndex()];
        }
        // With 70 elements the trie holds 64. At cursor 66 the cursor moves to 65 and tail[65 -
        // 64] = tail[1] is returned.
        if (getIndex() > branch.getSize()) {
            Object[] array = this.items.tail;
            setIndex(getIndex() - 1);
            return (T) array[getIndex() - branch.getSize()];
        }
        setIndex(getIndex() - 1);
        return branch.previous();
    }

    @Override
    public final T next() {
        if (this.expectedModCount != this.items.getModCount()) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastRet = getIndex();
        IndexedIterator branch = this.branch;
        if (branch == null) {
            Object[] array = this.items.tail;
            int index = getIndex();
            setIndex(index + 1);
            return (T) array[index];
        }
        int index;
        // Once the trie iterator is exhausted, the tail offset is the cursor minus the trie size.
        // Cursor 64 over a 64-element trie reads tail[0].
        if (branch.hasNext()) {
            setIndex(getIndex() + 1);
            return (T) branch.next();
        }
        Object[] array = this.items.tail;
        index = getIndex();
        setIndex(index + 1);
        return (T) array[index - branch.getSize()];
    }

    // Points the trie iterator at the builder's current root, or clears it when there is no root.
    private final void updateBranch() {
        Object[] array = this.items.root;
        if (array == null) {
            this.branch = null;
            return;
        }
        // Rounds size - 1 down to a multiple of 32, giving the number of elements stored in the
        // trie. For size 70, 69 & -32 = 64, and the tail holds the last 6.
        int end = (this.items.size() - 1) & -32;
        int start = getIndex();
        // The trie iterator cannot start beyond its own end, so a cursor inside the tail is
        // clamped to the trie's end.
        if (start > end) {
            start = end;
        }
        // Each trie level consumes 5 bits of the index, so a rootShift of 5 means two levels.
        int depth = (this.items.rootShift / 5) + 1;
        TrieNodeIterator<? extends T> branch = this.branch;
        if (branch == null) {
            // An existing trie iterator is reset instead of being replaced.
            this.branch = new TrieNodeIterator<>(array, start, end, depth);
        } else {
            NullChecks.checkNotNull(branch);
            branch.reset(array, start, end, depth);
        }
    }

    @Override
    public final void add(T element) {
        if (this.expectedModCount != this.items.getModCount()) {
            throw new ConcurrentModificationException();
        }
        VectorBuilder<T> l = this.items;
        // The element goes in at the cursor, and the cursor moves past it, so a following next()
        // returns the element that came after the insertion point.
        l.add(getIndex(), element);
        setIndex(getIndex() + 1);
        setSize(this.items.size());
        this.expectedModCount = this.items.getModCount();
        // Clearing lastRet makes remove or set straight after add throw IllegalStateException.
        this.lastRet = -1;
        updateBranch();
    }

    @Override
    public final void remove() {
        if (this.expectedModCount != this.items.getModCount()) {
            throw new ConcurrentModificationException();
        }
        int i = this.lastRet;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.items.remove(i);
        // After next(), lastRet is below the cursor, so the cursor steps back onto the removed
        // slot. After previous(), lastRet equals the cursor, and the cursor stays where it is.
        if (this.lastRet < getIndex()) {
            setIndex(this.lastRet);
        }
        setSize(this.items.size());
        this.expectedModCount = this.items.getModCount();
        this.lastRet = -1;
        updateBranch();
    }

    @Override
    public final void set(T element) {
        if (this.expectedModCount != this.items.getModCount()) {
            throw new ConcurrentModificationException();
        }
        int i = this.lastRet;
        if (i == -1) {
            throw new IllegalStateException();
        }
        // lastRet stays as it was, so set may be repeated. The mod count is re-read so that any
        // change recorded by the builder's set does not fail the next check.
        this.items.set(i, element);
        this.expectedModCount = this.items.getModCount();
        updateBranch();
    }
}
