/*
 * Set arithmetic that copies the input into a new LinkedHashSet, so the result keeps the input's
 * iteration order. Capacities come from CollectionCapacities.mapCapacity to avoid regrowing while
 * copying.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetOperations extends SetOperationsBase {
    public static final <T> Set<T> minusElement(Set<? extends T> set, T element) {
        Checks.checkNotNull(set, "");
        Collection<T> linkedHashSet = new LinkedHashSet<>(CollectionCapacities.mapCapacity(set.size()));
        // Once a match is found, removed skips the equality check, and the remaining elements are
        // copied without comparison.
        boolean removed = false;
        for (T next : set) {
            boolean keep = true;
            // Only the first element equal to the given one is dropped
            if (!removed && Checks.areEqual(next, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(next);
            }
        }
        return (Set<T>) linkedHashSet;
    }

    public static final <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        Checks.checkNotNull(set, "");
        Checks.checkNotNull(elements, "");
        Checks.checkNotNull(elements, "");
        // An Iterable that is not a Collection is turned into a list first, so it can be checked
        // for emptiness and searched repeatedly.
        Collection collection = (Collection) (!(elements instanceof Collection)
                ? IterableHelpers.toList(elements) : elements);
        // When there is nothing to remove, the result is built from the input by
        // IterableHelpers.toSet.
        if (collection.isEmpty()) {
            return IterableHelpers.toSet((Iterable) set);
        }
        // For a Set, each input element is checked with contains, so lookups take the Set's own
        // membership test and the input order is kept.
        if (collection instanceof Set) {
            Iterable<? extends T> iterable = set;
            Collection<T> linkedHashSet = new LinkedHashSet<>();
            for (T next : iterable) {
                if (!collection.contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return (Set<T>) linkedHashSet;
        }
        // Example: {1,2,3} minus [2,2,5] copies {1,2,3}, then removeAll gives {1,3}.
        Set<T> linkedHashSet = new LinkedHashSet<>(set);
        linkedHashSet.removeAll(collection);
        return linkedHashSet;
    }

    public static final <T> Set<T> plusElement(Set<? extends T> set, T element) {
        Checks.checkNotNull(set, "");
        // Sized for one extra element. If the element is already present, add leaves the copy
        // unchanged.
        Set<T> linkedHashSet = new LinkedHashSet<>(CollectionCapacities.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        Checks.checkNotNull(set, "");
        Checks.checkNotNull(elements, "");
        // Example: a set of 3 plus a list of 4 gives mapCapacity(7). If sizeOrNull gives null, a
        // set of 3 gives mapCapacity(6).
        Integer size = IterableHelpers.sizeOrNull(elements);
        int capacity;
        if (size != null) {
            capacity = set.size() + size.intValue();
        } else {
            capacity = set.size() << 1;
        }
        Set<T> linkedHashSet = new LinkedHashSet<>(CollectionCapacities.mapCapacity(capacity));
        linkedHashSet.addAll(set);
        // New elements follow the set's own elements in iteration order, and duplicates are
        // dropped by the set.
        IterableHelpers.addAll((Collection) linkedHashSet, elements);
        return linkedHashSet;
    }
}
