/*
 * Base for a mutable set view of map entries. contains and remove return false for any argument
 * that is not a Map.Entry and pass real entries to the subclass's containsEntry or removeEntry.
 */
package app;

import java.util.Map;

public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.AbstractMutableSet<E> {
    @Override
    public final boolean contains(Object obj) {
        // Screening by type lets foreign objects get false instead of failing the cast below.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkNotNull(entry, "");
        if (!((entry instanceof Object ? entry : null) instanceof Map.Entry)) {
            return false;
        }
        return containsEntry(entry);
    }

    /**
     * Called only with an argument already known to be a Map.Entry; the wildcard types accept
     * entries whose key and value are subtypes.
     */
    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkNotNull(entry, "");
        if (!((entry instanceof Object ? entry : null) instanceof Map.Entry)) {
            return false;
        }
        return removeEntry(entry);
    }

    /**
     * Its result is returned directly by remove, so it must be true only when an entry was
     * actually removed.
     */
    public abstract boolean removeEntry(Map.Entry<? extends K, ? extends V> entry);
}
