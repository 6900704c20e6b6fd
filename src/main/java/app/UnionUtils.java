/*
 * Collects the names of all given scopes into one HashSet, or returns null as soon as any scope
 * reports null names.
 */
package app;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class UnionUtils {
    public static final Set<Identifier> unionOrNull(Iterable<? extends Scope> scopes) {
        Checks.checkParameterNotNull(scopes, "");
        Collection result = new HashSet();
        // Empty input yields an empty set rather than null, and names shared by several scopes
        // appear once.
        for (Scope scope : scopes) {
            Iterable names = (Iterable) scope.getNamesOrNull();
            // One scope without names makes the whole union null
            if (names == null) {
                result = null;
                break;
            }
            CollectionOps.addAll(result, names);
        }
        return (Set) result;
    }
}
