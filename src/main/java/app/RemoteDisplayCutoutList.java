/*
 * Read-only property reference whose invoke() reads the value through get(). Its getters come from
 * the reflected property that computeReflected builds through Reflections.property.
 */
package app;

public abstract class RemoteDisplayCutoutList extends PropertyReferenceBase implements ReadableProperty {
    public RemoteDisplayCutoutList() {
    }

    public RemoteDisplayCutoutList(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected CallableMember computeReflected() {
        return Reflections.property(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public final ReadableProperty.Getter getGetter() {
        return ((ReadableProperty) reflected()).getGetter();
    }

    @Override
    public final PropertyMember.Accessor getPropertyGetter() {
        // Returns the same reflected getter as getGetter, exposed under the accessor type.
        return ((ReadableProperty) reflected()).getGetter();
    }
}
