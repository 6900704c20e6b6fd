/*
 * Fires by invoking the Holder's target, which is read on each call rather than captured at
 * construction.
 */
package app;

final class HolderTrigger implements Trigger {
    private final Holder source;

    public HolderTrigger(Holder onError) {
        source = onError;
    }

    @Override
    public final void fire() {
        source.target.invoke();
    }
}
