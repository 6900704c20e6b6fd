/*
 * Contract for resolving, transforming, recording and naming class types, and for combining a
 * collection of types into one.
 */
package app;

import java.util.Collection;

public interface TypeResolver<T> {
    T resolve(ClassInfo classInfo);

    TypeRef transform(TypeRef type);

    void record(TypeRef type, ClassInfo classInfo);

    String getName(ClassInfo classInfo);

    String value(ClassInfo classInfo);

    TypeRef value(Collection<TypeRef> types);
}
