/*
 * Keeps one shared DefaultBuiltInsImpl behind a static delegate: the static block wraps
 * InstanceInitializer in a getHasInstance object that getInstanceDelegate returns. Every public
 * constructor leads to the private one, which passes storage named "DefaultBuiltIns" to the base
 * class and then calls value(false).
 */
package o;

import kotlin.jvm.functions.Function0;

public final class DefaultBuiltInsImpl extends getOrange {
    public static final Companion Companion = new Companion((byte) 0);
    private static final V8ValueBuiltInSymbol<DefaultBuiltInsImpl> instanceDelegate;

    static {
        Function0 initializer = DefaultBuiltInsImpl$InstanceInitializer.INSTANCE;
        clearConnections.SuppressLint(initializer, "");
        instanceDelegate = (V8ValueBuiltInSymbol) new getHasInstance<>(initializer, null, 2, null);
    }

    /**
     * The byte argument is ignored; it only selects this overload, which InstanceInitializer
     * calls.
     */
    public DefaultBuiltInsImpl(byte b) {
        this(true);
    }

    private DefaultBuiltInsImpl(boolean flag) {
        super(new setNewLutPosition("DefaultBuiltIns"));
        value(false);
    }

    public static final V8ValueBuiltInSymbol getInstanceDelegate() {
        return instanceDelegate;
    }

    public DefaultBuiltInsImpl() {
        this((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
