/*
 * Copies a Boolean argument into target's pending flag, skipping a null target, and returns
 * NoResult.INSTANCE.
 */
package o;

public final class PendingItemsCallback implements UnaryFunction {
    public PendingItems target;

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException.
        boolean enabled = ((Boolean) obj).booleanValue();
        PendingItems items = this.target;
        if (items != null) {
            items.pending = enabled;
        }
        return NoResult.INSTANCE;
    }
}
