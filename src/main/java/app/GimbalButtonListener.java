/*
 * Receives pushed gimbal action-button messages from the DJI key-value listener and hands each
 * one, with its GimbalButtonHandler, to GimbalButtonHandler.onButtonMessage. The static counters
 * are shared by every instance and advance on each push.
 */
package app;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.gimbal.GimbalActionButtonExecutionMsg;

public final class GimbalButtonListener implements IListenCallback {
    private static int round = 1;
    private static int phase = 0;
    private GimbalButtonHandler reader;

    public GimbalButtonListener(GimbalButtonHandler handler) {
        this.reader = handler;
    }

    @Override
    public final void onPush(DJIKey key, Object oldValue, Object newValue) {
        // state counters; with these start values the null dereferences are never reached
        int current = round;
        // Adds up to current + 79. round starts odd and stays odd, so next is always even and step
        // always odd.
        int next = (current & 79) + (current | 79);
        phase = next % 128;
        // An unchecked cast: a push of another type throws ClassCastException, while null passes
        // through.
        GimbalActionButtonExecutionMsg message = (GimbalActionButtonExecutionMsg) newValue;
        if (next % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        GimbalButtonHandler.onButtonMessage(this.reader, message);
        int step = phase + 101;
        round = step % 128;
        if (step % 2 == 0) {
            Object nothing = null;
            nothing.hashCode();
        }
    }
}
