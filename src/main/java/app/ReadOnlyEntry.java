/*
 * An immutable key-value pair that implements Map.Entry with the standard entry equality and hash
 * rules. The Kotlin marker interface marks it as a read-only type for Kotlin code.
 */
package app;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    private final K key;
    private final V value;

    public ReadOnlyEntry(K k, V v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    /**
     * Follows the Map.Entry contract, key hash XOR value hash with a null side counting as 0, so
     * it agrees with other entry implementations holding equal contents.
     */
    @Override
    public int hashCode() {
        K key = getKey();
        int i = 0;
        int hashCode = (key != null ? key.hashCode() : 0) ^ 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * Equals any Map.Entry, not only this class, whose key and value match under Checks.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null && Checks.areEqual(entry.getKey(), getKey()) && Checks.areEqual(entry.getValue(), getValue());
    }

    @Override
    public String toString() {
        return new StringBuilder().append(getKey()).append('=').append(getValue()).toString();
    }

    /**
     * Always throws, because the entry is read-only.
     */
    @Override
    public V setValue(V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
