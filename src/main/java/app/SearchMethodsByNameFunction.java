/*
 * Bound method reference that forwards a name to ClassMemberScope's
 * searchMethodsByNameWithoutBuiltinMagic on the receiver it was built with. getOwner, getName and
 * getSignature describe that target for reflection, and invoke casts the argument to Identifier
 * and the receiver to ClassMemberScope.
 */
package app;

import kotlin.reflect.KDeclarationContainer;

final class SearchMethodsByNameFunction extends BoundMethodReference implements Transformer {
    @Override
    public final KDeclarationContainer getOwner() {
        return (KDeclarationContainer) ClassLookup.containerOf(ClassMemberScope.class);
    }

    @Override
    public final String getName() {
        return "searchMethodsByNameWithoutBuiltinMagic";
    }

    @Override
    public final String getSignature() {
        return "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
    }

    /**
     * Arity 1 matches invoke's single argument, and obj becomes the receiver, which invoke casts
     * to ClassMemberScope.
     */
    SearchMethodsByNameFunction(Object obj) {
        super(1, obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Identifier name = (Identifier) obj;
        Checks.checkParameterNotNull(name, "");
        return ClassMemberScope.accessSearchMethodsByNameWithoutBuiltinMagic((ClassMemberScope) this.receiver, name);
    }
}
