/*
 * Wraps a TypeNode delegate as a terminal, non-optional type. The flag methods either return the
 * delegate with its flag set or keep this wrapper, and the mapping methods rebuild a wrapper
 * around the mapped delegate. resolve leaves the type's getArrayClass result as it is unless
 * IsoSliderChecks says it needs wrapping or resolving. In that case a TypeNode is unwrapped, and a
 * TypeFailure has both its parts unwrapped and combined.
 */
package o;

public final class WrappedType extends TypeBase implements TypeWrapper {
    private final TypeNode delegate;
    
    @Override
    public TypeBase wrap(TypeNode delegate) {
        return new WrappedType(delegate);
    }
    
    @Override
    public TypeNode mapDelegate(TypeScope scopeArgs) {
        return new WrappedType(delegate.mapDelegate(scopeArgs));
    }
    
    @Override
    public TypeNode withFlag(boolean configInt) {
        // With true, the wrapper is dropped and the delegate's flagged form is returned; with
        // false, this wrapper is returned unchanged.
        return configInt ? delegate.withFlag(true) : this;
    }
    
    @Override
    public AnnotatedTypeImpl withFlagAnnotated(boolean configInt) {
        return configInt ? delegate.withFlag(true) : this;
    }
    
    @Override
    public AnnotatedTypeImpl mapWrap(TypeScope scopeArgs) {
        return new WrappedType(delegate.mapDelegate(scopeArgs));
    }
    
    @Override
    public TypeNode delegate() {
        return delegate;
    }
    
    @Override
    public TypeResult resolve(TypeResult type) {
        
        AnnotatedTypeImpl unwrapped = type.getArrayClass();
        TypeResult result = unwrapped;
        
        if (IsoSliderChecks.needsWrapping(result) || IsoSliderChecks.needsResolving(result)) {
            if (unwrapped instanceof TypeNode) {
                return unwrap((TypeNode) unwrapped);
                
            } else if (unwrapped instanceof TypeFailure) {
                TypeFailure failure = (TypeFailure) unwrapped;
                AnnotatedTypeImpl value = TypeCombiner.value(
                        unwrap(failure.primary), unwrap(failure.value));
                
                // The combined value is merged with the component type when result is a
                // ComponentTypeHolder, and with null otherwise.
                return (TypeResult) IsoSliderMerge.merge(value,
                        result instanceof ComponentTypeHolder
                                ? ((ComponentTypeHolder) result).getComponentType() : null);
            } else {
                
                throw new IllegalStateException("Incorrect type: " + unwrapped);
            }
        }
        
        return result;
    }
    
    private static TypeNode unwrap(TypeNode type) {
        // needsWrapping is checked on the original node, but it is the flag-cleared copy that gets
        // wrapped.
        TypeNode flagged = type.withFlag(false);
        TypeResult result = (TypeResult) type;
        if (IsoSliderChecks.needsWrapping(result)) {
            return new WrappedType(flagged);
        }
        return flagged;
    }
    
    @Override
    public boolean isTerminal() {
        return true;
    }
    
    @Override
    public boolean isOptional() {
        return false;
    }
    
    public WrappedType(TypeNode delegate) {
        super();
        this.delegate = delegate;
    }
}
