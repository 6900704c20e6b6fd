/*
 * Adapts a CustomActionHandler into a ResultConsumer. Each accepted object is passed, with the
 * stored handler, to the static CustomActionHandler.handle, while the static seed and state
 * counters are updated around the call.
 */
package adjust;

public final class CustomActionForwarder implements ResultConsumer {
    private static int seed;
    private static int state = 1;
    private CustomActionHandler handler;

    public CustomActionForwarder(CustomActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object action) {
        // Counter updates; the null dereference below is only reached when the sum is even.
        int start = seed;
        int next = start + 116 - 0 - 1;
        state = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException for anything that is not a PlaybackCustomAction
        // before the handler sees it; null passes the cast.
        CustomActionHandler.handle(this.handler, (PlaybackCustomAction) action);
        int current = seed;
        int updated = ((current ^ 0x6f | current & 0x6f) << 1) - (~current & 0x6f | current & ~0x6f);
        state = updated % 128;
        if (updated % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
