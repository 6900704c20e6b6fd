/*
 * Holds values keyed by Key objects that are compared by identity. A Builder collects new entries
 * in its own map over a base map. build merges in the base entries that were not overridden. Built
 * instances are never changed afterward, because remove copies the base before dropping a key, and
 * build hands its map off to the new instance. equals and hashCode compare entries, using key
 * identity and value equality.
 */
package o;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

public final class TypedKeyMap {
    /**
     * Shared starting point for every builder(). It is never modified, because Builder.remove
     * copies a base before removing from it.
     */
    public static final TypedKeyMap EMPTY;
    public final IdentityHashMap<Key<?>, Object> map;

    TypedKeyMap(IdentityHashMap identityHashMap, byte b) {
        this(identityHashMap);
    }

    private TypedKeyMap(IdentityHashMap<Key<?>, Object> identityHashMap) {
        this.map = identityHashMap;
    }

    static {
        IdentityHashMap identityHashMap = new IdentityHashMap();
        EMPTY = new TypedKeyMap(identityHashMap);
    }

    public static Builder builder() {
        return new Builder(EMPTY, (byte) 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypedKeyMap typedKeyMap = (TypedKeyMap) obj;
        // Equal sizes plus the fact that every key here is present there means both maps hold the
        // same key set.
        if (this.map.size() != typedKeyMap.map.size()) {
            return false;
        }
        for (Map.Entry<Key<?>, Object> entry : this.map.entrySet()) {
            if (!typedKeyMap.map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = typedKeyMap.map.get(entry.getKey());
            // Values match when they are the same reference or are equal, so two null values count
            // as equal.
            if (value != obj2 && (value == null || !value.equals(obj2))) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<Key<?>, Object> entry : this.map.entrySet()) {
            // The per-entry hashes are summed, so the result does not depend on the iteration
            // order of IdentityHashMap.
            i += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    /**
     * Keys are compared by identity, so two keys with the same name are still different keys. The
     * name is used only by toString.
     */
    public static final class Key<T> {
        private final String name;

        public Key(String str) {
            this.name = str;
        }

        @Override // java.lang.Object
        public final String toString() {
            return this.name;
        }
    }

    public static final class Builder {
        private TypedKeyMap base;
        private IdentityHashMap<Key<?>, Object> map;

        public Builder(TypedKeyMap typedKeyMap, byte b) {
            this(typedKeyMap);
        }

        private Builder(TypedKeyMap typedKeyMap) {
            this.base = typedKeyMap;
        }

        public final <T> Builder put(Key<T> key, T t) {
            // The map is created lazily with capacity 1, so a builder with no puts allocates
            // nothing.
            if (this.map == null) {
                this.map = new IdentityHashMap<>(1);
            }
            this.map.put(key, t);
            return this;
        }

        public final <T> Builder remove(Key<T> key) {
            // The base is copied before the key is dropped. Editing it in place would change EMPTY
            // or an instance that an earlier build returned.
            if (this.base.map.containsKey(key)) {
                IdentityHashMap identityHashMap = new IdentityHashMap(this.base.map);
                identityHashMap.remove(key);
                this.base = new TypedKeyMap(identityHashMap, (byte) 0);
            }
            IdentityHashMap<Key<?>, Object> identityHashMap2 = this.map;
            if (identityHashMap2 != null) {
                identityHashMap2.remove(key);
            }
            return this;
        }

        public final TypedKeyMap build() {
            IdentityHashMap<Key<?>, Object> identityHashMap = this.map;
            if (identityHashMap != null) {
                // Base entries only fill keys that were not put, so later puts win. For example,
                // base {a=1, b=2} with put(b, 3) builds {a=1, b=3}.
                for (Map.Entry<Key<?>, Object> entry : this.base.map.entrySet()) {
                    if (!identityHashMap.containsKey(entry.getKey())) {
                        identityHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                this.base = new TypedKeyMap(identityHashMap, (byte) 0);
                // The new instance owns the map from here on. Clearing the field makes a later put
                // start a fresh map instead of changing the returned object.
                this.map = null;
            }
            // With no puts since the last build, the current base is returned as is, so repeated
            // build calls can return the same instance.
            return this.base;
        }
    }
}
