/*
 * Walks a hash trie depth first with one cursor per depth in transitions. Each cursor holds a node
 * buffer, the count of leading slots that hold entries, and a slot index. position names the depth
 * whose cursor points at an entry. next lets that cursor produce the element, then advanceToNext
 * descends into child nodes stored after the entry slots, or climbs back up once a node is used
 * up.
 */
package core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HashTrieBaseIterator<K, V, T> implements Iterator<T>, ReadOnlyMarker {
  private final HashTrieNodeCursor<K, V, T>[] transitions;

  private boolean hasMore;

  private int position;

  /**
   * Seeds depth 0 with the root buffer and positions on the first entry, so hasNext is right
   * before the first call to next. dataLimit counts two slots per set bit, so an entryMask with
   * three set bits gives 6.
   */
  public HashTrieBaseIterator(HashTrieNode<K, V> node, HashTrieNodeCursor<K, V, T>[] paths) {
    ObjectChecks.checkParameterNotNull(node, "");
    ObjectChecks.checkParameterNotNull(paths, "");
    this.transitions = paths;
    this.hasMore = true;
    HashTrieNodeCursor<K, V, T> pathPtr = getTransitions()[0];
    Object[] array = node.buffer;
    int dataLimit = Integer.bitCount(node.entryMask) << 1;
    pathPtr.buffer = array;
    pathPtr.dataLimit = dataLimit;
    pathPtr.index = 0;
    setPosition(0);
    advanceToNext();
  }

  protected final HashTrieNodeCursor<K, V, T>[] getTransitions() {
    return this.transitions;
  }

  protected final void setPosition(int position) {
    this.position = position;
  }

  /**
   * Descends from the given depth until a cursor still has entry slots left and returns that
   * depth, or returns -1 once a cursor is past its buffer. Slots from dataLimit to the buffer end
   * are taken as child nodes. Descending from depth 6 fills transitions[7], so the array needs a
   * cursor for every depth reached.
   */
  private final int seek(int index) {
    while (true) {
      HashTrieNodeCursor<K, V, T> cursor = this.transitions[index];
      if (cursor.index < cursor.dataLimit) {
        return index;
      }
      if (cursor.index >= cursor.buffer.length) {
        return -1;
      }
      HashTrieNode<K, V> child = (HashTrieNode<K, V>) cursor.buffer[cursor.index];
      HashTrieNodeCursor<K, V, T> nextCursor = this.transitions[index + 1];
      if (index == 6) {
        // At this depth the whole child buffer is data.
        nextCursor.buffer = child.buffer;
        nextCursor.dataLimit = child.buffer.length;
        nextCursor.index = 0;
      } else {
        nextCursor.buffer = child.buffer;
        nextCursor.dataLimit = Integer.bitCount(child.entryMask) << 1;
        nextCursor.index = 0;
      }
      index++;
    }
  }

  /**
   * Climbs from the current depth. Each level retries the descent, then steps once past its slot
   * and retries. If both fail, it advances the parent's index and resets this level to the empty
   * node's buffer with zero limit and index.
   */
  private final void advanceToNext() {
    HashTrieNodeCursor<K, V, T> current = this.transitions[this.position];
    if (current.index < current.dataLimit) {
      return;
    }
    for (int index = this.position; index >= 0; index--) {
      int j = seek(index);
      if (j == -1) {
        HashTrieNodeCursor<K, V, T> cursor = this.transitions[index];
        if (cursor.index < cursor.buffer.length) {
          cursor.index++;
          j = seek(index);
        }
      }
      if (j != -1) {
        this.position = j;
        return;
      }
      if (index > 0) {
        this.transitions[index - 1].index++;
      }
      HashTrieNodeCursor<K, V, T> cursor = this.transitions[index];
      HashTrieNode.Companion companion = HashTrieNode.Companion;
      Object[] emptyBuffer = companion.getEmptyNode().buffer;
      cursor.buffer = emptyBuffer;
      cursor.dataLimit = 0;
      cursor.index = 0;
    }
    this.hasMore = false;
  }

  /**
   * Returns the slot at the current cursor index cast to K, and throws once iteration has ended.
   */
  protected final K current() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    HashTrieNodeCursor<K, V, T> cursor = this.transitions[this.position];
    return (K) cursor.buffer[cursor.index];
  }

  @Override
  public boolean hasNext() {
    return this.hasMore;
  }

  @Override
  public T next() {
    if (hasNext()) {
      T result = getTransitions()[this.position].next();
      advanceToNext();
      return result;
    }
    throw new NoSuchElementException();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
