/*
 * List iterator over a vector stored as a trie of 32-way nodes, with the root at level 0 and
 * leaves at level height - 1. buffer holds the current path of nodes, one per level, so next and
 * previous read elements straight from the leaf in buffer[length - 1] and reload the path only
 * when the index crosses a leaf or subtree boundary. full marks the end position, where the path
 * is kept on the last element's leaf.
 */
package app;

import java.util.NoSuchElementException;

public final class VectorTrieIterator<E> extends IndexedIterator<E> {
    private int length;
    private Object[] buffer;
    private boolean full;

    public VectorTrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        Checks.checkParameterNotNull(root, "");
        // height counts the levels including the root, and buffer needs one slot per level.
        this.length = height;
        this.buffer = new Object[height];
        this.full = index == size;
        this.buffer[0] = root;
        // At the end position no element exists at index, so the path is built for index - 1 and
        // previous can read that leaf without reloading.
        loadPath(index - (index == size ? 1 : 0), 1);
    }

    public final void reset(Object[] root, int index, int size, int height) {
        Checks.checkParameterNotNull(root, "");
        setIndex(index);
        setSize(size);
        this.length = height;
        // The buffer is reused when large enough, so after a reset to a shorter trie any slots
        // past height keep old nodes but are never read.
        if (this.buffer.length < height) {
            this.buffer = new Object[height];
        }
        this.buffer[0] = root;
        this.full = index == size;
        loadPath(index - (index == size ? 1 : 0), 1);
    }

    // Walks down from startLevel, choosing each child by a 5-bit segment of index.
    private final void loadPath(int index, int startLevel) {
        // Each level below startLevel consumes 5 bits; e.g. with height 3 and startLevel 1, shift
        // 10 picks the level-1 child from bits 10-14, then shift 5 picks the leaf from bits 5-9.
        for (int shift = (this.length - startLevel) * 5; startLevel < this.length; shift -= 5) {
            Object[] path = this.buffer;
            Object node = path[startLevel - 1];
            Checks.checkNotNull(node);
            path[startLevel] = ((Object[]) node)[(index >> shift) & 31];
            startLevel++;
        }
    }

    // Reloads the levels whose index segment equals the given value.
    private final void loadPathIfNeeded(int segment) {
        int shift;
        // Counts the low 5-bit segments equal to segment; after next a new low segment of 0 means
        // a leaf boundary was crossed, after previous a 31 does. E.g. index 64 stops at shift 5,
        // index 1024 at shift 10.
        for (shift = 0; ((getIndex() >> shift) & 31) == segment; shift += 5) {
        }
        if (shift > 0) {
            int height = this.length;
            int levels = shift / 5;
            // Reloads from level height - levels: with height 3, index 64 gives one level and
            // rebuilds only the leaf, while index 1024 gives two levels and rebuilds levels 1 and
            // 2.
            loadPath(getIndex(), height - 1 - levels + 1);
        }
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int index = getIndex();
            Object obj = this.buffer[this.length - 1];
            Checks.checkNotNull(obj);
            Object element = ((Object[]) obj)[index & 31];
            setIndex(getIndex() + 1);
            // Reaching size keeps the path on the last leaf instead of loading one past the end,
            // matching the constructor's end-position handling.
            if (getIndex() == getSize()) {
                this.full = true;
            } else {
                loadPathIfNeeded(0);
            }
            return (E) element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            // Leaving the end position: the path already points at the last element's leaf, so no
            // reload is needed.
            if (this.full) {
                this.full = false;
                int index = getIndex();
                Object obj = this.buffer[this.length - 1];
                Checks.checkNotNull(obj);
                return (E) ((Object[]) obj)[index & 31];
            }
            // Stepping back across a leaf boundary leaves a low segment of 31, which triggers the
            // reload before reading.
            loadPathIfNeeded(31);
            int index = getIndex();
            Object leaf = this.buffer[this.length - 1];
            Checks.checkNotNull(leaf);
            return (E) ((Object[]) leaf)[index & 31];
        }
        throw new NoSuchElementException();
    }
}
