/*
 * Read-only description of a class declaration. It exposes the class's members, type parameters,
 * modifier flags, kind, visibility, supertypes, sealed subclasses and enclosing class.
 */
package o;

import java.util.Collection;

public interface ClassDeclaration extends AnnotatedDeclaration, MemberContainer, TypeParameterHolder {
    Collection<ConstructorDeclaration> constructors();

    boolean isInner();

    boolean isData();

    boolean isInline();

    boolean isCompanion();

    Collection<TypeParameterDeclaration> typeParameters();

    Collection<PropertyDeclaration> properties();

    Collection<ClassReference> nestedClasses();

    Collection<FunctionDeclaration> functions();

    DeclarationKind kind();

    Visibility visibility();

    Collection<SupertypeReference> supertypes();

    Collection<ClassReference> sealedSubclasses();

    ClassDeclaration declaringClass();

    boolean isFunctional();
}
