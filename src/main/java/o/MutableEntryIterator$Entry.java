/*
 * A map entry that copies the key and value of its iterator's current entry when it is created.
 * Writes through setValue go to the iterator's backing map. Each write first checks that the map
 * has not been modified since the iterator started, and otherwise throws
 * ConcurrentModificationException.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MutableEntryIterator$Entry implements Map.Entry, Markers.MutableEntry {
    private final Object key;
    private Object value;
    final MutableEntryIterator this$0;

    MutableEntryIterator$Entry(MutableEntryIterator owner) {
        this.this$0 = owner;
        Map.Entry entry = owner.current;
        Preconditions.checkNotNull(entry);
        // The key and value are read once here, so later moves of the iterator do not change this
        // entry.
        this.key = entry.getKey();
        Map.Entry entry2 = owner.current;
        Preconditions.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        EntryIteratorBase iterator = this.this$0;
        Index index = iterator.map;
        StateRecord firstRecord = index.firstRecord;
        Preconditions.checkNotNull(firstRecord);
        // Compares the modCount of the map's current state record with the count the iterator
        // expects before allowing the write.
        if (((Index.Record) Snapshots.current(firstRecord, (StateObject) index)).modCount == iterator.expectedModCount) {
            Object value2 = getValue();
            ((Map) iterator.map).put(getKey(), obj);
            // Keeps the cached value in step, so getValue reports the value just written.
            this.value = obj;
            return value2;
        }
        throw new ConcurrentModificationException();
    }
}
