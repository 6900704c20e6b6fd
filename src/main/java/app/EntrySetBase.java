/*
 * Base for map entry-set views: contains and remove accept any object, return false for anything
 * that is not a Map.Entry, and hand entries to the subclass hooks.
 */
package app;

import kotlin.collections.AbstractMutableSet;

import java.util.Map;

public abstract class EntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        ParameterChecks.checkNotNull(entry, "");
        return matchesEntry(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }

    /**
     * Falls back to the set's own removal; it is not final, so a subclass can override it to
     * remove from its backing store.
     */
    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    public abstract boolean matchesEntry(Map.Entry<? extends K, ? extends V> entry);
}
