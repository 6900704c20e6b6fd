/*
 * Adapts a PrimitiveGetter into a JSScopeType: getPrimitive forwards each key to the getter and
 * returns whatever it returns or throws.
 */
package o;

import java.security.GeneralSecurityException;

public final class JSScopeType$1 extends JSScopeType {
    private JSScopeType.PrimitiveGetter getter;

    public JSScopeType$1(Class keyClass, Class primitiveClass, JSScopeType.PrimitiveGetter primitiveGetter) {
        super(keyClass, primitiveClass, (byte) 0);
        this.getter = primitiveGetter;
    }

    @Override // o.JSScopeType
    public final Object getPrimitive(getIdBytes key) throws GeneralSecurityException {
        return this.getter.getPrimitive(key);
    }
}
