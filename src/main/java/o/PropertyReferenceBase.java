/*
 * Property reference base whose value and kind queries are answered by the reflected object from
 * Reflection.property. Two-argument invoke forwards both arguments to callWith.
 */
package o;

public abstract class PropertyReferenceBase extends CallableReference implements PropertyGetter {
    public PropertyReferenceBase(final Class clazz, final String s, final String s2, final int n) {
        // Passes NO_RECEIVER as the receiver and 0 as the last argument, so n is never used.
        super(PropertyReferenceBase.NO_RECEIVER, clazz, s, s2, 0);
    }
    
    public PropertyReferenceBase() {
    }
    
    @Override
    protected ReflectedProperty computeReflected() {
        return Reflection.property(this);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.callWith(o, o2);
    }
    
    @Override
    public final Accessor value() {
        // The cast requires computeReflected's result to implement PropertyGetter.
        return ((PropertyGetter)this.getReflected()).value();
    }
    
    @Override
    public final Kind getKind() {
        return ((PropertyGetter)this.getReflected()).getKind();
    }
}
