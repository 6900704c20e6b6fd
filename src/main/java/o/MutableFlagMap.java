/*
 * Insertion-ordered LinkedHashMap that can be frozen through the package-private mutable flag;
 * while the flag is false, clear, put, putAll and remove throw UnsupportedOperationException. Keys
 * and values passed to put and putAll go through Immutables.checkNotNull. equals and hashCode
 * treat byte[] values by content, so maps holding arrays with the same bytes compare equal and
 * hash alike. One shared empty instance is frozen at class load and handed out by
 * emptyImmutable().
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableFlagMap<K, V> extends LinkedHashMap<K, V> {
    private static final MutableFlagMap<?, ?> EMPTY_IMMUTABLE;
    /**
     * Starts true for each new map; the static block sets it false only on the shared empty
     * instance.
     */
    boolean mutable = true;

    static {
        MutableFlagMap<?, ?> mutableFlagMap = new MutableFlagMap<>();
        EMPTY_IMMUTABLE = mutableFlagMap;
        mutableFlagMap.mutable = false;
    }

    MutableFlagMap() {
    }

    MutableFlagMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Every caller gets the same frozen instance, cast to the requested key and value types.
     */
    public static <K, V> MutableFlagMap<K, V> emptyImmutable() {
        return (MutableFlagMap<K, V>) EMPTY_IMMUTABLE;
    }

    @Override // java.util.LinkedHashMap, java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns Collections.emptySet() in place of the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        Immutables.checkNotNull(k);
        Immutables.checkNotNull(v);
        return (V) super.put(k, v);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Every key and its value are checked before super.putAll runs, so all checks finish
        // before any entry is copied.
        for (K k : map.keySet()) {
            Immutables.checkNotNull(k);
            Immutables.checkNotNull(map.get(k));
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final V remove(Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return (V) super.remove(obj);
    }

    @Override // java.util.LinkedHashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        // Comparing sizes first lets maps of different size fail without any lookups.
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // byte[] values are compared by content
            if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes one key or value: byte[] by content through Immutables.hashBytes so it agrees with
     * equals, an Immutables.Marker is refused with UnsupportedOperationException, and anything
     * else uses its own hashCode.
     */
    private static int hash(Object obj) {
        if (obj instanceof byte[]) {
            return Immutables.hashBytes((byte[]) obj);
        }
        if (obj instanceof Immutables.Marker) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hash(entry.getKey());
            // Each entry adds keyHash XOR valueHash, the per-entry formula of Map.hashCode, so
            // entry order does not change the sum; entries hashing (1,2) and (4,4) give 3 + 0 = 3.
            i += hash(entry.getValue()) ^ keyHash;
        }
        return i;
    }
}
