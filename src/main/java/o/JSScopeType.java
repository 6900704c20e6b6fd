/*
 * Abstract base that records a key class and the primitive class produced from such keys;
 * subclasses supply getPrimitive, which may throw GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public abstract class JSScopeType<KeyT extends getIdBytes, PrimitiveT> {
    final Class<KeyT> keyClass;
    final Class<PrimitiveT> primitiveClass;

    public interface PrimitiveGetter<KeyT extends getIdBytes, PrimitiveT> {
        PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;
    }

    public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;

    private JSScopeType(Class<KeyT> keyClass, Class<PrimitiveT> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    /**
     * The byte is ignored; this package-private constructor is what subclasses such as
     * JSScopeType$1 call.
     */
    JSScopeType(Class keyClass, Class primitiveClass, byte b) {
        this(keyClass, primitiveClass);
    }
}
