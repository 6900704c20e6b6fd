/*
 * A decoration node that runs its action when invoked with an ObservedValue, as long as the node
 * is active. It then passes the same value to any observer found under the observer key. Its own
 * scope puts itself under that key, so nodes reading the key below it reach this node.
 */
package o;

public final class ScopedAction extends Decoration.Node implements LocalValueProvider, UnaryFunction {
    private final LocalValueMap scope;
    public UnaryFunction<? super ObservedValue, UnitValue> action;

    @Override
    public LocalValueMap getScope() {
        return this.scope;
    }

    @Override
    public Object invoke(Object value) {
        ObservedValue observedValue = (ObservedValue) value;
        if (isActive()) {
            action.invoke(observedValue);
            // Forward to the callback provided further up, if any
            UnaryFunction parentAction;
            // Activity is checked again because the action itself ran in between, so the local is
            // read only while the node is still active.
            if (isActive()) {
                parentAction = (UnaryFunction) readLocal((LocalKey) LocalKeys.observerKey());
            } else {
                parentAction = null;
            }
            if (parentAction != null) {
                parentAction.invoke(observedValue);
            }
        }
        return UnitValue.INSTANCE;
    }

    public ScopedAction(UnaryFunction<? super ObservedValue, UnitValue> action) {
        Checks.checkParameterNotNull(action, "");
        this.action = action;
        // Registers this node as the observer for its scope, which is how invoke in a node beneath
        // it can find this one.
        this.scope = LocalValueMaps.of(new KeyValue<>(LocalKeys.observerKey(), this));
    }
}
