/*
 * Helpers that change a mutable collection or list in place. They add every element of an iterable
 * or array to a collection, or remove the elements a predicate accepts. Each returns whether the
 * target changed. Random-access lists are compacted by index, and other lists are filtered through
 * their iterator.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class MutableCollections extends CollectionsBase {
    /**
     * Returns true if at least one add changed the target, so adding only duplicates to a set
     * yields false.
     */
    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        Checks.checkParameterNotNull((Object) collection, "");
        Checks.checkParameterNotNull((Object) iterable, "");
        // A Collection source goes to the target's bulk addAll, so no per-element loop runs.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean changed = false;
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            if (collection.add(it.next())) {
                changed = true;
            }
        }
        return changed;
    }

    public static final <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        Checks.checkParameterNotNull((Object) collection, "");
        Checks.checkParameterNotNull(elements, "");
        Checks.checkParameterNotNull(elements, "");
        // Arrays.asList gives a fixed-size list view over the array, and the target's addAll then
        // copies from that view.
        List asList = Arrays.asList(elements);
        Checks.checkExpressionNotNull((Object) asList, "");
        return collection.addAll(asList);
    }

    /**
     * Removes every element for which the predicate returns true, and reports whether anything was
     * removed.
     */
    public static final <T> boolean removeAll(List<T> list, UnaryFunction<? super T, Boolean> predicate) {
        // Lists without fast indexed access fall back to iterator removal, so the list's iterator
        // must support remove().
        if (!(list instanceof RandomAccess)) {
            Checks.checkNotNull((Object) list);
            return filterInPlace(TypeCasts.asMutableIterable(list), predicate, true);
        }
        Object obj = IntSpan.DEFAULT;
        Checks.checkParameterNotNull((Object) list, "");
        IntSteps steps = new IntSpan(0, list.size() - 1);
        int first = steps.first;
        int last = steps.last;
        int step = steps.step;
        IntCursor it = (IntCursor) new IntStepIterator(first, last, step);
        // writeIndex counts the kept elements, and each kept element is shifted down to that slot;
        // for example, removing evens from [1,2,3,4] copies 3 to index 1 and leaves writeIndex at
        // 2.
        int writeIndex = 0;
        while (it.hasNext()) {
            int index = it.nextInt();
            T t = list.get(index);
            if (!((Boolean) predicate.invoke(t)).booleanValue()) {
                if (writeIndex != index) {
                    list.set(writeIndex, t);
                }
                writeIndex++;
            }
        }
        // If every element was kept, writeIndex equals the size, so no change happened.
        if (writeIndex >= list.size()) {
            return false;
        }
        Checks.checkParameterNotNull((Object) list, "");
        // Trims the leftover tail from the last index down to writeIndex, which removes indices 3
        // and then 2 in the example above; removing from the end means no elements shift during
        // the trim.
        int size = list.size() - 1;
        if (writeIndex <= size) {
            while (true) {
                list.remove(size);
                if (size == writeIndex) {
                    break;
                }
                size--;
            }
        }
        return true;
    }

    /**
     * Removes each element whose predicate result equals removeWhen, so passing false keeps only
     * the matches instead; the iterator must support remove().
     */
    public static final <T> boolean filterInPlace(Iterable<? extends T> iterable, UnaryFunction<? super T, Boolean> predicate, boolean removeWhen) {
        Iterator<? extends T> it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == removeWhen) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
