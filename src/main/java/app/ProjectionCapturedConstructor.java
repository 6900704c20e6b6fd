/*
 * Models a captured type constructor built from one type projection. Its supertypes come from that
 * projection: for an OUT_VARIANCE projection the projected type itself is the sole supertype, and
 * for any other kind it is the nullable root type of that type's built-in types. It declares no
 * type parameters and no declaration, reports that it contains no type variable, and toString
 * shows the wrapped projection.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ProjectionCapturedConstructor implements CapturedConstructor {
    public final TypeArgument projection;
    public PermissionsScreenKt$PermissionsList$3 replacement;

    public ProjectionCapturedConstructor(TypeArgument projection) {
        Checks.checkParameterNotNull(projection, "");
        this.projection = projection;
        projection.getProjectionKind();
        PermissionsScreenKt$PermissionsItem$1$1 invariant = PermissionsScreenKt$PermissionsItem$1$1.INVARIANT;
    }

    @Override
    public final TypeArgument getProjection() {
        return this.projection;
    }

    @Override
    public final Collection<TypeModel> getSupertypes() {
        TypeModel supertype;
        // Example: for a projection of kind OUT_VARIANCE over type T, T is returned; any other
        // kind over T falls through to the nullable root type reached from T's built-in types.
        if (this.projection.getProjectionKind() == PermissionsScreenKt$PermissionsItem$1$1.OUT_VARIANCE) {
            supertype = this.projection.getType();
        } else {
            BuiltInTypes builtInTypes = this.projection.getType().createSpecializedTypeReference().getSpecializedType();
            Checks.checkExpressionNotNull(builtInTypes, "");
            supertype = (TypeModel) builtInTypes.getNullableRootType();
        }
        Checks.checkExpressionNotNull(supertype, "");
        // Always a one-element list holding the chosen supertype.
        List supertypes = Collections.singletonList(supertype);
        Checks.checkExpressionNotNull(supertypes, "");
        return (Collection) supertypes;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }

    @Override
    public final BuiltInTypes getSpecializedType() {
        // Reached through the projected type, so it returns the same built-in types object chain
        // that getSupertypes uses for non-out projections.
        BuiltInTypes builtInTypes = this.projection.getType().createSpecializedTypeReference().getSpecializedType();
        Checks.checkExpressionNotNull(builtInTypes, "");
        return builtInTypes;
    }

    @Override
    public final List<TypeParameterModel> getParameters() {
        return (List) EmptyListSingleton.INSTANCE;
    }

    @Override
    public final ClassifierModel getDeclaration() {
        return (ClassifierModel) null;
    }

    @Override
    public final boolean containsTypeVariable() {
        return false;
    }
}
