/*
 * Presents the entries of a callStartTransitionListener as a set that writes through to it. Size,
 * clear, membership and removal all go straight to the backing map, and iteration uses a
 * findFragmentByWho over that map. Adding is rejected.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends ensureAnimationInfo {
    private final callStartTransitionListener<K, V> map;

    public EntrySetView(callStartTransitionListener<K, V> map) {
        clearConnections.SuppressLint(map, "");
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    // Entries cannot be added through this view.
    @Override
    public final boolean add(Object obj) {
        clearConnections.SuppressLint((Map.Entry) obj, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final int ServiceStartNotAllowedException() {
        return this.map.size();
    }

    @Override
    public final boolean value(Map.Entry entry) {
        clearConnections.SuppressLint(entry, "");
        V v = this.map.get(entry.getKey());
        // A null lookup is ambiguous, so containsKey settles it: for a map {a→null}, entry (a,
        // null) gives get null, entry value null, key present, so true; entry (b, null) with b
        // absent gives false.
        return v != null ? clearConnections.ServiceStartNotAllowedException(v, entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
    }

    @Override
    public final boolean ForegroundServiceStartNotAllowedException(Map.Entry entry) {
        clearConnections.SuppressLint(entry, "");
        // Removes by key and value together, so the entry's value takes part in the match as well
        // as its key.
        return this.map.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return (Iterator) new findFragmentByWho<>(this.map);
    }
}
