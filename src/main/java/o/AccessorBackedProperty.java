/*
 * Builds a property declaration from a getter, an optional setter and an existing property,
 * passing the superclass the getter's component type, visibility and type, the property's name and
 * whether a setter was given.
 */
package o;

public final class AccessorBackedProperty extends PropertyBase {
    private final FunctionDecl primary;
    private final FunctionDecl secondary;
    private final PropertyDecl colors;

    public AccessorBackedProperty(DeclarationOwner owner,
                                  FunctionDecl getter,
                                  FunctionDecl setter,
                                  PropertyDecl property
    ) {
        // checkArguments is the first argument, and Java evaluates arguments left to right, so its
        // null checks run before getter and property are dereferenced in the later arguments;
        // setter is not checked and may be null.
        super(checkArguments(owner, getter, property),
                AnnotationSet.Companion.getEmpty(),
                getter.getComponentType(),
                getter.getVisibility(),
                setter != null,
                property.getName(),
                getter.getType(),
                null,
                MemberDecl.Kind.DECLARATION,
                false,
                null
        );
        this.primary = getter;
        this.secondary = setter;
        this.colors = property;
    }

    // Validates the non-null arguments before the superclass constructor reads them.
    private static ClassOwner checkArguments(DeclarationOwner owner, FunctionDecl getter, PropertyDecl property) {
        Checks.requireNonNullArg(owner, "");
        Checks.requireNonNullArg(getter, "");
        Checks.requireNonNullArg(property, "");
        ClassOwner classOwner = (ClassOwner) owner;
        AnnotationSet.Companion companion = AnnotationSet.Companion;
        return classOwner;
    }
}
