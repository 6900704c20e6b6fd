/*
 * Adapts a PrimitiveFactory.Creator into a concrete PrimitiveFactory. The constructor hands the
 * runtime and class to the base class, and getPrimitive forwards each call unchanged to the stored
 * creator.
 */
package o;

import java.security.GeneralSecurityException;

public final class DelegatingPrimitiveFactory extends PrimitiveFactory {
    private PrimitiveFactory.Creator creator;

    public DelegatingPrimitiveFactory(lockV8Runtime executionRuntime, Class cls, PrimitiveFactory.Creator creator) {
        super(executionRuntime, cls, (byte) 0);
        this.creator = creator;
    }

    @Override
    public final getIdBytes getPrimitive(isModule serialization, Registry$MissingComponentException missing) throws GeneralSecurityException {
        return this.creator.getPrimitive(serialization, missing);
    }
}
