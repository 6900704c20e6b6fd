/*
 * Supplies TreeMap instances ordered by the comparator given at construction; a null comparator
 * means the keys' natural ordering.
 */
package o;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMapFactory extends MapFactories.MapFactory {
    private Comparator comparator;

    public SortedMapFactory(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    final Map createMap() {
        return new TreeMap(this.comparator);
    }
}
