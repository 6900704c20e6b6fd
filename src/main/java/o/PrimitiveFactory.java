/*
 * Base type for factories that turn a serialization object of one isModule subtype into a
 * getIdBytes primitive. It records the lockV8Runtime and Class it was built with, and subclasses
 * supply getPrimitive.
 */
package o;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<SerializationT extends isModule> {
    final lockV8Runtime runtime;
    final Class<SerializationT> type;

    public abstract getIdBytes getPrimitive(SerializationT s, Registry$MissingComponentException missing) throws GeneralSecurityException;

    public interface Creator<SerializationT extends isModule> {
        getIdBytes getPrimitive(SerializationT s, Registry$MissingComponentException missing) throws GeneralSecurityException;
    }

    /**
     * The byte argument only selects this package-visible overload and is otherwise ignored.
     */
    PrimitiveFactory(lockV8Runtime executionRuntime, Class cls, byte b) {
        this(executionRuntime, cls);
    }

    private PrimitiveFactory(lockV8Runtime executionRuntime, Class<SerializationT> cls) {
        this.runtime = executionRuntime;
        this.type = cls;
    }
}
