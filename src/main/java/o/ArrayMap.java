package o;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** A map held in one array: entry i keeps its key in array[2i] and its value in array[2i + 1]. */
public class ArrayMap<K, V> extends AbstractMap<K, V> {
    public Object[] array = {};

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entries = new LinkedHashSet<>();
        for (int i = 0; i + 1 < array.length; i += 2) {
            entries.add(new SimpleImmutableEntry<>((K) array[i], (V) array[i + 1]));
        }
        return entries;
    }
}
