/*
 * Receives push callbacks from the key-value listener and hands the new gimbal button execution
 * type to the handler given at construction.
 */
package common;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType;

public final class GimbalButtonTypeListener implements IListenCallback {
    // Guard counters: their parity keeps the null dereference branches below from running.
    private static int guardState = 1;
    private static int guardSeed = 0;
    private GimbalHandler handler;

    /**
     * The handler is stored once and only the constructor assigns it, so every push goes to this
     * one instance.
     */
    public GimbalButtonTypeListener(GimbalHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPush(DJIKey dJIKey, Object obj, Object obj2) {
        GimbalHandler handler;
        GimbalButtonExecutionType previousType;
        GimbalButtonExecutionType gimbalButtonExecutionType;
        int i = guardSeed + 67;
        guardState = i % 128;
        if (i % 2 != 0) {
            handler = this.handler;
            previousType = (GimbalButtonExecutionType) obj;
            gimbalButtonExecutionType = (GimbalButtonExecutionType) obj2;
        } else {
            handler = this.handler;
            previousType = (GimbalButtonExecutionType) obj;
            gimbalButtonExecutionType = (GimbalButtonExecutionType) obj2;
            ((Object) null).hashCode();
        }
        int i2 = guardState + 19;
        guardSeed = i2 % 128;
        // The handler is passed as an argument to a static method, so the call is the same
        // whichever branch above assigned it.
        GimbalHandler.onButtonExecutionType(handler, gimbalButtonExecutionType);
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = guardState + 55;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
