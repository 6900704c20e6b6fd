/*
 * Holds a simple type's image, argument list, flag and scope, and builds variants from them.
 * Refinement asks the stored factory for a replacement and falls back to this instance. Changing
 * the flag or the attributes returns this instance when nothing differs; otherwise it wraps this
 * instance in a new type.
 */
package o;

import java.util.List;

final class SelectedType extends SimpleType {
    private final ContentImage image;
    private final List<TypeArgument> permissions;
    private final boolean flag;
    private final Scope description;
    private final Factory<Refiner, SimpleType> factory;

    public SelectedType(ContentImage contentImage, List<? extends TypeArgument> list, boolean flag, Scope value, Factory<? super Refiner, ? extends SimpleType> released) {
        NullChecks.checkNotNull(contentImage, "");
        NullChecks.checkNotNull(list, "");
        NullChecks.checkNotNull(value, "");
        NullChecks.checkNotNull(released, "");
        this.image = contentImage;
        this.permissions = (List<TypeArgument>) list;
        this.flag = flag;
        this.description = value;
        this.factory = (Factory<Refiner, SimpleType>) released;
        // An ErrorScope is rejected unless it is also an AllowedErrorScope; the message shows the
        // scope, then the image on the next line.
        if (value instanceof ErrorScope) {
            if (!(value instanceof AllowedErrorScope)) {
                StringBuilder append = new StringBuilder("SimpleTypeImpl should not be created for error type: ").append(this.description).append('\n');
                append.append(this.image);
                throw new IllegalStateException(append.toString());
            }
        }
    }

    @Override
    public final ContentImage getImage() {
        return this.image;
    }

    @Override
    public final List<TypeArgument> getPermissionList() {
        return this.permissions;
    }

    @Override
    public final boolean hasFlag() {
        return this.flag;
    }

    @Override
    public final Scope getDescription() {
        return this.description;
    }

    @Override
    public final UnwrappedType refine(Refiner refiner) {
        // Both refine and refineBase go through createRefined and cast its result to the return
        // type they declare.
        return (UnwrappedType) createRefined(refiner);
    }

    @Override
    public final Attributes getViewModel() {
        Attributes.Companion companion = Attributes.COMPANION;
        // Attributes are never stored here, so this type always reports the empty set.
        return Attributes.empty();
    }

    @Override
    public final SimpleType withAttributes(Attributes attributes) {
        NullChecks.checkNotNull(attributes, "");
        // When attributes.value() is true, this instance is returned unchanged; otherwise an
        // AttributedType wraps it.
        if (attributes.value()) {
            return this;
        }
        return new AttributedType(this, attributes);
    }

    @Override
    public final SimpleType withFlag(boolean newFlag) {
        // Asking for the current flag returns this instance; for example, a type with flag false
        // given true becomes a FlaggedType wrapping it.
        if (newFlag == this.flag) {
            return this;
        }
        if (newFlag) {
            return new FlaggedType(this);
        }
        return new UnflaggedType(this);
    }

    private SimpleType createRefined(Refiner refiner) {
        NullChecks.checkNotNull(refiner, "");
        SimpleType mandatory = this.factory.invoke(refiner);
        // A null result from the factory means there is no refined form, so this instance stands
        // as its own refinement.
        if (mandatory != null) {
            return mandatory;
        }
        return this;
    }

    @Override
    public final UnwrappedType copyWithFlag(boolean newFlag) {
        return (UnwrappedType) withFlag(newFlag);
    }

    @Override
    public final BaseType refineBase(Refiner refiner) {
        return (BaseType) createRefined(refiner);
    }

    @Override
    public final UnwrappedType copyWithAttributes(Attributes attributes) {
        return (UnwrappedType) withAttributes(attributes);
    }
}
