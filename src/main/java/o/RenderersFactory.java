/*
 * Holds a name, a label, counters, size bounds, an int array and an Integer-to-Integer TreeMap;
 * only count, value and accumulated can be reassigned.
 */
package o;

import java.util.TreeMap;

final class RenderersFactory {
    int count;
    final int limit;
    int[] value;
    long accumulated;
    final long initialValue;
    final int capacity;
    final String name;
    final String label;
    final TreeMap<Integer, Integer> indexMap;

    RenderersFactory(String name, String label, long initialValue, int count, int capacity, int limit, int[] value, TreeMap<Integer, Integer> indexMap) {
        this.name = name;
        this.label = label;
        this.initialValue = initialValue;
        // accumulated starts at 0; initialValue is stored separately and not copied into it.
        this.accumulated = 0L;
        this.count = count;
        this.capacity = capacity;
        this.limit = limit;
        this.value = value;
        this.indexMap = indexMap;
    }
}
