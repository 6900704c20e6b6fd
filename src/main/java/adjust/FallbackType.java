/*
 * Runnable adapter whose run passes the stored DeferredAction to DeferredAction.perform.
 */
package adjust;

public final class FallbackType implements Runnable {
    public FallbackType(DeferredAction action) {
        this.concluded = action;
    }

    private DeferredAction concluded;

    @Override
    public final void run() {
        DeferredAction.perform(concluded);
    }
}
