/*
 * Iterates a TrieMapBuilder's hash trie and allows remove and setValue during iteration. next
 * compares the builder's modCount with a snapshot and records the key it is about to return.
 * remove and setValue change the map and then, if entries remain, rebuild the per-level path down
 * to the next key through insert, since the change may reshape nodes. Afterwards the snapshot is
 * resynced so the iterator's own edits do not fail the next check. The path holds one
 * TrieNodeIterator per trie level, and each level consumes 5 hash bits.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class TrieMapBuilderIterator<K, V, T> extends TrieIteratorBase<K, V, T> implements Iterator<T>, MutableIteratorMarker {
    private boolean canRemove;
    private K lastKey;
    private final TrieMapBuilder<K, V> map;
    private int expectedModCount;

    public TrieMapBuilderIterator(TrieMapBuilder<K, V> builder, TrieNodeIterator<K, V, T>[] path) {
        super(builder.root, path);
        Checks.requireNonNullArgument(builder, "");
        Checks.requireNonNullArgument(path, "");
        this.map = builder;
        // Any change made outside this iterator makes the next call to next throw
        // ConcurrentModificationException.
        this.expectedModCount = builder.modCount;
    }

    @Override // java.util.Iterator
    public T next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // Captured before super.next() is called and kept as the key that remove will delete.
        this.lastKey = (K) currentKey();
        this.canRemove = true;
        return (T) super.next();
    }

    @Override // java.util.Iterator
    public void remove() {
        // canRemove is cleared after each removal, so a second remove without an intervening next
        // throws IllegalStateException.
        if (this.canRemove) {
            if (hasNext()) {
                // The next key is taken before the removal because the removal can rebuild nodes;
                // a null key is hashed as 0.
                K nextKey = (K) currentKey();
                MapCasts.asMutableMap((Map<?, ?>) this.map).remove(this.lastKey);
                insert(nextKey != null ? nextKey.hashCode() : 0, this.map.root, nextKey, 0);
            } else {
                MapCasts.asMutableMap((Map<?, ?>) this.map).remove(this.lastKey);
            }
            this.lastKey = null;
            this.canRemove = false;
            // Resyncing here keeps this iterator's own removal from tripping the modCount check in
            // next.
            this.expectedModCount = this.map.modCount;
            return;
        }
        throw new IllegalStateException();
    }

    public final void setValue(K key, V newValue) {
        // Keys absent from the map are ignored, so setValue never adds an entry.
        if (!this.map.containsKey(key)) {
            return;
        }
        if (hasNext()) {
            K nextKey = (K) currentKey();
            ((Map) this.map).put(key, newValue);
            insert(nextKey != null ? nextKey.hashCode() : 0, this.map.root, nextKey, 0);
        } else {
            ((Map) this.map).put(key, newValue);
        }
        this.expectedModCount = this.map.modCount;
    }

    // Rebuilds the iterator path down to the entry holding the given key.
    private final void insert(int keyHash, TrieNode<?, ?> node, K key, int pathIndex) {
        while (true) {
            // Level 0 uses hash bits 0 to 4 and level 6 uses the top two bits; once shift exceeds
            // 30 all 32 bits are spent, so the node is scanned linearly.
            int shift = pathIndex * 5;
            int found = 0;
            if (shift > 30) {
                TrieNodeIterator iterator = path()[pathIndex];
                Object[] buffer = node.buffer;
                int length = node.buffer.length;
                Checks.requireNonNullArgument(buffer, "");
                iterator.buffer = buffer;
                iterator.dataSize = length;
                iterator.index = 0;
                // Steps through key/value pairs two slots at a time until the key matches; the
                // loop has no exit for a missing key.
                while (true) {
                    TrieNodeIterator current = path()[pathIndex];
                    int currentIndex = current.index;
                    int currentSize = current.dataSize;
                    if (Checks.areEqual(current.buffer[current.index], key)) {
                        break;
                    }
                    TrieNodeIterator next = path()[pathIndex];
                    int nextIndex = next.index;
                    int nextSize = next.dataSize;
                    next.index += 2;
                }
                moveToPathIndex(pathIndex);
                return;
            }
            // For keyHash 37 at level 0, 37 & 31 is 5, so bit is 32.
            int bit = 1 << (keyHash >> shift & 0x1f);
            if ((node.dataMap & bit) != 0) {
                found = 1;
            }
            if (found != 0) {
                // Entries sit in pairs at the front, so the index is twice the dataMap bits below
                // bit; dataMap 0b101101 with bit 32 has three lower bits, giving index 6.
                int entryIndex = Integer.bitCount(node.dataMap & bit - 1) << 1;
                TrieNodeIterator iterator = path()[pathIndex];
                Object[] buffer = node.buffer;
                int dataSize = Integer.bitCount(node.dataMap) << 1;
                Checks.requireNonNullArgument(buffer, "");
                iterator.buffer = buffer;
                iterator.dataSize = dataSize;
                iterator.index = entryIndex;
                moveToPathIndex(pathIndex);
                return;
            }
            int lastIndex = node.buffer.length - 1;
            bit--;
            // Child nodes are stored backward from the buffer's end, and bit-- turns bit into the
            // mask of lower positions; with buffer length 8 and two lower nodeMap bits the child
            // is at index 5.
            int nodeIndex = lastIndex - Integer.bitCount(bit & node.nodeMap);
            Object child = node.buffer[nodeIndex];
            Checks.requireNonNull(child);
            TrieNode childNode = (TrieNode) child;
            TrieNodeIterator iterator = path()[pathIndex];
            Object[] buffer = node.buffer;
            int dataSize = Integer.bitCount(node.dataMap) << 1;
            Checks.requireNonNullArgument(buffer, "");
            iterator.buffer = buffer;
            iterator.dataSize = dataSize;
            // This level now points at the child slot, and the loop descends one level into that
            // child.
            iterator.index = nodeIndex;
            pathIndex++;
            node = childNode;
        }
    }
}
