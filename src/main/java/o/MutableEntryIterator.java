/*
 * Iterates an Index and hands out writable entries: next advances the base iterator and wraps its
 * current entry in a fresh Entry. It throws IllegalStateException when no current entry is left.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class MutableEntryIterator<K, V> extends EntryIteratorBase<K, V> implements Iterator, MutableIteratorMarker {
    public MutableEntryIterator(Index<K, V> index, Iterator<? extends Map.Entry<? extends K, ? extends V>> it) {
        super(index, it);
        Preconditions.checkParameterNotNull(index, "");
        Preconditions.checkParameterNotNull(it, "");
    }

    @Override
    public final Object next() {
        advance();
        if (current != null) {
            return new MutableEntryIterator$Entry(this);
        }
        throw new IllegalStateException();
    }
}
