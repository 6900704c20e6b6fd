/*
 * Receives pushed changes of a gimbal button key and hands the new GimbalButtonExecutionType,
 * together with the handler given at construction, to GimbalButtonHandler.handleExecutionType. The
 * static guard and lastGuard are updated on every push with additions reduced mod 128, and the
 * parity of the second sum decides which of two call sites runs.
 */
package adjust;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType;

public final class GimbalButtonListener implements IListenCallback {
    // Parity counters; an odd step ends in a deliberate NullPointerException
    private static int lastGuard = 1;
    private static int guard = 0;

    private GimbalButtonHandler target;

    public GimbalButtonListener(GimbalButtonHandler handler) {
        super();
        this.target = handler;
    }

    @Override
    public final void onPush(DJIKey djiKey, Object oldValue, Object newValue) {
        int value = guard;
        // Equals guard + 57, so from the starting guard 0 lastGuard becomes 57.
        int sum = ((value | 57) << 1) - (value ^ 57);
        lastGuard = sum % 128;

        GimbalButtonHandler handler = target;
        // Checks the type of the old value
        GimbalButtonExecutionType previous = (GimbalButtonExecutionType) oldValue;
        // A value that is not a GimbalButtonExecutionType throws ClassCastException here, before
        // any handling; null passes through.
        GimbalButtonExecutionType type = (GimbalButtonExecutionType) newValue;
        int next = lastGuard;
        // Equals lastGuard + 99; with lastGuard 57 the step is 156, which is even, so the handler
        // is called at the end of the method.
        int step = (next ^ 99) + ((next & 99) << 1);
        guard = step % 128;

        if (step % 2 != 0) {
            GimbalButtonHandler.handleExecutionType(handler, type);
            try {
                Object object = null;
                object.hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        GimbalButtonHandler.handleExecutionType(handler, type);
    }
}
