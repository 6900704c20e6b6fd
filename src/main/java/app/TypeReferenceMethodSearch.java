/*
 * Name-to-methods lookup that short-circuits for one known method. A name equal to the applied
 * entry's name yields a singleton list holding that entry; any other name yields the methods found
 * by name on the scope followed by those found in its supertypes.
 */
package app;

import java.util.Collections;
import java.util.List;

final class TypeReferenceMethodSearch extends BaseLambda implements Transformer {
    private MethodEntry applied;
    private ClassMemberScope highlight;

    TypeReferenceMethodSearch(MethodEntry applied, ClassMemberScope highlight) {
        super(1);
        this.applied = applied;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object obj) {
        Identifier name = (Identifier) obj;
        Checks.checkParameterNotNull(name, "");
        // For example, if applied is named foo, a lookup for foo never searches the scope or its
        // supertypes.
        if (!Checks.isEqual(this.applied.getName(), name)) {
            return CollectionOps.plus(ClassMemberScope.accessSearchMethodsByNameWithoutBuiltinMagic(this.highlight, name), (Iterable) ClassMemberScope.accessSearchMethodsInSupertypesWithoutBuiltinMagic(this.highlight, name));
        }
        List singletonList = Collections.singletonList(this.applied);
        Checks.checkValueNotNull(singletonList, "");
        return singletonList;
    }
}
