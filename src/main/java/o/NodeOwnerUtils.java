package o;

public final class NodeOwnerUtils {

    private static final ScreenDensity defaultValue;

    static {
        // Created once; every call returns this same instance.
        defaultValue = new FixedScreenDensity(1.0f, 1.0f);
    }

    /**
     * Default value with both factors set to 1.
     */
    public static final ScreenDensity getDefaultValue() {
        return defaultValue;
    }

    /**
     * Returns the owner the given node is attached to; throws if it has none.
     */
    public static final NodeOwner requireOwner(UiNode requestAdaptiveDelay) {
        ArgChecks.requireNonNullArg(requestAdaptiveDelay, "");
        // A node with no owner gets an IllegalStateException, never a null result.
        NodeOwner owner = requestAdaptiveDelay.owner;
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
    }
}
