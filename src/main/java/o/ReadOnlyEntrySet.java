/*
 * Entry-set view over a BackingMap. Size, membership, single removal, clear and iteration are
 * forwarded to the map, while add and addAll always throw. Bulk removal and retention first call
 * the map's ensureMutable and then use BaseMutableSet's own implementation.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyEntrySet<K, V> extends BaseMutableSet {
    private final BackingMap<K, V> delegate;

    public ReadOnlyEntrySet(BackingMap<K, V> backingMap) {
        super();
        NullChecks.checkNotNull(backingMap, "");
        this.delegate = backingMap;
    }

    @Override
    public final int getSize() {
        return this.delegate.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final boolean containsEntry(Map.Entry entry) {
        // A null entry is rejected before the map is consulted.
        NullChecks.checkNotNull(entry, "");
        return this.delegate.containsEntry(entry);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean addAll(Collection collection) {
        NullChecks.checkNotNull(collection, "");
        // The null check comes first, so a null argument fails there and not with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        NullChecks.checkNotNull(entry, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeEntry(Map.Entry entry) {
        NullChecks.checkNotNull(entry, "");
        return this.delegate.removeEntry(entry);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Returns the map's entry iterator directly, cast to the entry type.
        return (Iterator) this.delegate.entriesIterator();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NullChecks.checkNotNull(collection, "");
        return this.delegate.containsAllEntries(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NullChecks.checkNotNull(collection, "");
        // ensureMutable runs before any element is visited, so its failure leaves the map
        // unchanged.
        this.delegate.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NullChecks.checkNotNull(collection, "");
        this.delegate.ensureMutable();
        return super.retainAll(collection);
    }
}
