/*
 * Adapts an ExtendedArrayMap to the abstract view helper: the reads, lookups and writes that the
 * entry, key and value views request are forwarded to the map's own fields and methods.
 */
package o;

import java.util.Map;

final class ExtendedArrayMapCollections extends getSupportCheckMarkTintMode {
    final ExtendedArrayMap map;

    ExtendedArrayMapCollections(final ExtendedArrayMap map) {
        this.map = map;
    }

    @Override
    protected final int ForegroundServiceStartNotAllowedException() {
        return this.map.SuppressLint;
    }

    @Override
    protected final Object SuppressLint(final int index, final int offset) {
        // Keys and values sit interleaved in one array with two slots per entry, so entry 2 with
        // offset 1 reads slot (2 << 1) + 1 = 5.
        return this.map.ForegroundServiceStartNotAllowedException[(index << 1) + offset];
    }

    @Override
    protected final int ServiceStartNotAllowedException(final Object key) {
        final setSupportCheckMarkTintList baseMap = this.map;
        int indexOfKey;
        // A null key has no hash code, so it is found through the map's separate TargetApi()
        // search instead of the hashed SuppressLint(key, hash) lookup.
        if (key == null) {
            indexOfKey = baseMap.TargetApi();
        }
        else {
            indexOfKey = baseMap.SuppressLint(key, key.hashCode());
        }
        return indexOfKey;
    }

    @Override
    protected final int SuppressLint(final Object object) {
        return this.map.SuppressLint(object);
    }

    @Override
    protected final Map value() {
        return this.map;
    }

    @Override
    protected final void ServiceStartNotAllowedException(final Object key, final Object value) {
        this.map.put(key, value);
    }

    @Override
    protected final Object ServiceStartNotAllowedException(final int index, final Object value) {
        return this.map.value(index, value);
    }

    @Override
    protected final void SuppressLint(final int index) {
        this.map.ForegroundServiceStartNotAllowedException(index);
    }

    @Override
    protected final void SuppressLint() {
        this.map.clear();
    }
}
