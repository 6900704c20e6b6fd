/*
 * Builds one FloatSpring per element of a vector, each with the shared damping ratio and stiffness
 * and with that element's value as its threshold, then serves the spring at an index.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListSpacing implements AnimationLookup {
    private final List items;

    ListSpacing(ValueVector vector, float dampingRatio, float stiffness) {
        int size = vector.getSize();
        IndexRange range;
        if (size <= Integer.MIN_VALUE) {
            IndexRange.Companion companion = IndexRange.Companion;
            range = companion.empty();
        } else {
            // The range runs from 0 to size - 1, for example 0 to 2 for a vector of size 3.
            range = new IndexRange(0, --size);
        }
        Iterable<Integer> indices = (Iterable) range;
        Checks.checkParameterNotNull(indices, "");
        // A range that is a Collection presizes the list to its size; otherwise capacity 10 is
        // used.
        int capacity = indices instanceof Collection ? ((Collection) indices).size() : 10;
        Collection arrayList = new ArrayList<>(capacity);
        Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            float threshold = vector.get(((ReadOnlyIterator) iterator).nextInt());
            arrayList.add(new FloatSpring(dampingRatio, stiffness, threshold));
        }
        this.items = (List) arrayList;
    }

    @Override
    public final FloatAnimation animationAt(int index) {
        // The index must lie within the vector's size, as List.get throws
        // IndexOutOfBoundsException otherwise.
        return (FloatAnimation) (FloatSpring) this.items.get(index);
    }
}
