/*
 * Wraps a getStorageLocationList message whose hashCode, equals and toString all go through
 * TargetApi(defaultMessage), so they reflect that result rather than the wrapper itself. Map
 * entries that hold a LazyField are exposed through LazyIterator, which swaps such entries for
 * LazyEntry views. LazyEntry.getValue resolves the field the same way, and LazyEntry.setValue
 * replaces its stored message.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends getDate {
    public getStorageLocationList defaultMessage;

    @Override
    public final int hashCode() {
        return TargetApi(this.defaultMessage).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return TargetApi(this.defaultMessage).equals(obj);
    }

    @Override
    public final String toString() {
        return TargetApi(this.defaultMessage).toString();
    }

    static final class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyField> entry;

        /**
         * The byte argument is ignored; it only gives LazyIterator a package-visible way to reach
         * the private constructor.
         */
        LazyEntry(Map.Entry entry, byte b) {
            this(entry);
        }

        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public final Object getValue() {
            LazyField value = this.entry.getValue();
            // An entry with no LazyField yields null here instead of a NullPointerException.
            if (value == null) {
                return null;
            }
            return value.TargetApi(value.defaultMessage);
        }

        @Override // java.util.Map.Entry
        public final Object setValue(Object obj) {
            // Only a getStorageLocationList is accepted; any other object, null included, reaches
            // the IllegalArgumentException. The new message is stored in value,
            // ForegroundServiceStartNotAllowedException is cleared and the TargetApi flag is set,
            // and the previous raw message is returned rather than a resolved one.
            if (obj instanceof getStorageLocationList) {
                LazyField value = this.entry.getValue();
                getStorageLocationList newValue = (getStorageLocationList) obj;
                getStorageLocationList oldValue = value.value;
                value.value = newValue;
                value.ForegroundServiceStartNotAllowedException = null;
                value.TargetApi = true;
                return oldValue;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static final class LazyIterator<K> implements Iterator<Object> {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public final void remove() {
            this.iterator.remove();
        }

        @Override // java.util.Iterator
        public final Object next() {
            Map.Entry<K, Object> next = this.iterator.next();
            // Entries whose value is a LazyField come back wrapped, so their getValue returns the
            // resolved message, while all other entries pass through unchanged. remove() acts on
            // the wrapped iterator and through it on its source.
            if (next.getValue() instanceof LazyField) {
                return new LazyEntry(next, (byte) 0);
            }
            return next;
        }
    }
}
