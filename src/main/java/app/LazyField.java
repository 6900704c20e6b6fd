/*
 * Makes a lazily held message behave like its parsed value for hashing, equality and text. It also
 * lets a map of such fields be iterated with entries that yield parsed values. LazyFieldIterator
 * wraps each LazyField-valued entry in a LazyFieldEntry and passes other entries through, and
 * setting a value through that entry swaps the stored message.
 */
package app;

import java.util.Iterator;
import java.util.Map;

/**
 * Lazily parsed message field. Hash code, equality and text come from the parsed value.
 */
public final class LazyField extends LazyValue {

    /**
     * Passed to value() by every method here that reads the parsed form; nothing in this class
     * assigns it.
     */
    ProtoMessage defaultInstance;

    @Override
    public final int hashCode() {
        return value(this.defaultInstance).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return value(this.defaultInstance).equals(obj);
    }

    @Override
    public final String toString() {
        return value(this.defaultInstance).toString();
    }

    /**
     * Map entry that exposes the parsed value of a lazy field.
     */
    static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        Map.Entry<K, LazyField> entry;

        private LazyFieldEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyField lazyField = entry.getValue();
            // A null map value yields null instead of failing on the lookup.
            if (lazyField == null) {
                return null;
            }
            return lazyField.value(lazyField.defaultInstance);
        }

        @Override
        public final Object setValue(Object newValue) {
            // Any value that is not a ProtoMessage, null included, is rejected before the entry is
            // touched.
            if (!(newValue instanceof ProtoMessage)) {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, and the value of MessageSet "
                                + "must be an instance of MessageLite");
            }
            LazyValue lazyField = entry.getValue();
            ProtoMessage newMessage = (ProtoMessage) newValue;
            // The return value is the previous raw message field, not the parsed value getValue
            // would have returned.
            ProtoMessage oldMessage = lazyField.message;
            // Drop the cached forms so the new message is used from now on
            lazyField.value = null;
            lazyField.cachedBytes = null;
            lazyField.message = newMessage;
            return oldMessage;
        }

    }

    static final class LazyFieldIterator<K> implements Iterator<Object> {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry entry = iterator.next();
            // Only entries whose value is a LazyField are wrapped, and other entries are returned
            // unchanged, so callers see parsed values for lazy fields.
            return (entry.getValue() instanceof LazyField) ? new LazyFieldEntry<K>(entry) : entry;
        }

        @Override
        public final void remove() {
            iterator.remove();
        }
    }
}
