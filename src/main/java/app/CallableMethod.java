package app;

import kotlin.jvm.internal.PropertyReference0;

/**
 * A {@link PropertyReferenceBase} whose value is read by calling its getter with no arguments.
 */
public class CallableMethod extends PropertyReference0 {

    /**
     * Constructs a new CallableMethod instance.
     *
     * @param receiver  The object the property is read from
     * @param owner     The class that declares the property
     * @param name      The name of the property
     * @param signature The JVM signature of the getter
     * @param fieldID   Flags passed on to the parent class
     */
    public CallableMethod(Object receiver, Class owner, String name, String signature,
                          int fieldID) {
        super(receiver, owner, name, signature, fieldID);
    }

    /**
     * Calls the getter with no arguments.
     *
     * @return The result of the call
     */
    @Override
    public Object get() {
        // Calls the callable from value() with no arguments each time get is called. Nothing is
        // cached here.
        return getGetter().call();
    }
}
