/*
 * Shrinks empty and one-element sets to compact forms; any larger set comes back unchanged.
 */
package o;

import java.util.Collections;
import java.util.Set;

public class SetNormalizer extends CollectionSupport {

    public static final <T> Set<T> normalize(Set<? extends T> set) {
        NullChecks.checkParameterNotNull(set, "");
        int size = set.size();
        // Every empty input maps to one shared empty set instance.
        if (size == 0) {
            set = (Set) CalmezoActivityViewModel.emptySet;
        } else if (size == 1) {
            // Collections.singleton returns an immutable set holding the sole element.
            set = Collections.singleton(set.iterator().next());
            NullChecks.checkValueNotNull(set, "");
        }
        return (Set<T>) set;
    }
}
