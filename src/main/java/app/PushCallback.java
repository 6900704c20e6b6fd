/*
 * Receives key-value pushes and forwards each new value, cast to GimbalButtonExecutionType, to the
 * ProgressDispatcher it was built with.
 */
package app;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType;

public final class PushCallback implements IListenCallback {
    private static int counter = 0;
    private static int shadowCounter = 1;
    private ProgressDispatcher dispatcher;

    public PushCallback(ProgressDispatcher progressDispatcher) {
        this.dispatcher = progressDispatcher;
    }

    /**
     * Both values are cast, so either one being another type throws ClassCastException, even
     * though oldType is unused. counter is never assigned here, so i is 23, which is odd, and the
     * even branch is never reached.
     */
    @Override
    public final void onPush(DJIKey key, Object oldValue, Object newValue) {
        int i = counter + 23;
        shadowCounter = i % 128;
        ProgressDispatcher progressDispatcher = this.dispatcher;
        GimbalButtonExecutionType oldType = (GimbalButtonExecutionType) oldValue;
        ProgressDispatcher.read(progressDispatcher, (GimbalButtonExecutionType) newValue);
        if (i % 2 == 0) {
            // deliberately fails with an ArithmeticException on even counts
            int crash = 25 / 0;
        }
    }
}
