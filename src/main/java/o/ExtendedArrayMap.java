/*
 * Adds the java.util.Map contract to the base map type: bulk insertion, plus entry, key and value
 * views that are built on first request and then reused, all backed by one lazily created
 * ExtendedArrayMapCollections helper.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ExtendedArrayMap<K, V> extends setSupportCheckMarkTintList<K, V> implements Map<K, V> {
    private getSupportCheckMarkTintMode<K, V> value;

    public ExtendedArrayMap() {
    }

    public ExtendedArrayMap(final int initialCapacity) {
        super(initialCapacity);
    }

    public ExtendedArrayMap(final setSupportCheckMarkTintList map) {
        super(map);
    }

    @Override
    public void putAll(final Map<? extends K, ? extends V> map) {
        // Before copying, TargetApi receives the current SuppressLint count plus the incoming
        // size, for example 4 + 3 = 7, and the entries are then added one by one through put.
        this.TargetApi(this.SuppressLint + map.size());
        for (final Entry<? extends K, ? extends V> current : map.entrySet()) {
            this.put(current.getKey(), current.getValue());
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // The helper is created only once per map and shared by all three views; each view is
        // cached in a helper field, so repeated calls return the same instance.
        if (this.value == null) {
            this.value = new ExtendedArrayMapCollections(this);
        }
        getSupportCheckMarkTintMode<K, V> value;
        if ((value = this.value).SuppressLint == null) {
            value.SuppressLint = value.new TargetApi();
        }
        return value.SuppressLint;
    }

    @Override
    public Set<K> keySet() {
        if (this.value == null) {
            this.value = new ExtendedArrayMapCollections(this);
        }
        getSupportCheckMarkTintMode<K, V> value;
        if ((value = this.value).ForegroundServiceStartNotAllowedException == null) {
            value.ForegroundServiceStartNotAllowedException = value.new ForegroundServiceStartNotAllowedException();
        }
        return value.ForegroundServiceStartNotAllowedException;
    }

    @Override
    public Collection<V> values() {
        if (this.value == null) {
            this.value = new ExtendedArrayMapCollections(this);
        }
        getSupportCheckMarkTintMode<K, V> value;
        if ((value = this.value).ServiceStartNotAllowedException == null) {
            value.ServiceStartNotAllowedException = value.new SuppressLint();
        }
        return value.ServiceStartNotAllowedException;
    }
}
