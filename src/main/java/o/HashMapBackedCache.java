/*
 * Adds a HashMap index to LinkedEntryMap so getEntry resolves a key with one hash lookup, while
 * putIfAbsent and remove keep the index and the linked entries in step.
 */
package o;

import java.util.HashMap;

public final class HashMapBackedCache<K, V> extends LinkedEntryMap<K, V> {
    public final HashMap<K, LinkedEntryMap.Entry<K, V>> map =
            new HashMap<>();

    @Override
    protected final LinkedEntryMap.Entry<K, V> getEntry(K key) {
        return this.map.get(key);
    }

    @Override
    public final V putIfAbsent(K key, V value) {
        final LinkedEntryMap.Entry existing = this.map.get(key);
        if (existing != null) {
            // An existing key keeps its old value, which is returned.
            return (V) existing.value;
        } else {
            // The entry that appendEntry creates is indexed so later getEntry calls find it.
            this.map.put(key, appendEntry(key, value));
            return null;
        }
    }

    @Override
    public final V remove(K key) {
        final V removed = super.remove(key);
        // The index entry is dropped only after super.remove, so any lookup that call makes
        // through getEntry still finds the key.
        this.map.remove(key);
        return removed;
    }
}
