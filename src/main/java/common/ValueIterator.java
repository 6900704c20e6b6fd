/*
 * Iterates over the values of a BackingMap. It takes the current entry from MapEntryIterator,
 * advances past it, and then returns that entry's value.
 */
package common;

import java.util.Iterator;
import java.util.Map;

final class ValueIterator<K, V> extends MapEntryIterator<K, V> implements Iterator<V>, IteratorMarker {
    public ValueIterator(BackingMap<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
        NullChecks.checkParameter(map, "");
        NullChecks.checkParameter(iterator, "");
    }

    @Override
    public final V next() {
        Map.Entry<K, V> entry = currentEntry();
        if (entry != null) {
            advance();
            return entry.getValue();
        }
        // A null current entry is reported as IllegalStateException, not as
        // NoSuchElementException.
        throw new IllegalStateException();
    }
}
