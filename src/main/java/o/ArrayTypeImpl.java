/*
 * Represents an array type whose element can be any reflective Type, so generic array types can be
 * built, compared and printed, with equality and hashing resting only on the component type.
 */
package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

final class ArrayTypeImpl implements GenericArrayType, ReflectedType {
    private final Type componentType;

    public ArrayTypeImpl(Type type) {
        Checks.requireNonNullParameter(type, "");
        componentType = type;
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final String getTypeName() {
        return TypeNames.toDisplayString(componentType) + "[]";
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation, not only this class, and compares the two
        // component types with Checks.areEqual.
        return (obj instanceof GenericArrayType) && Checks.areEqual(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public final int hashCode() {
        return getGenericComponentType().hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
