/*
 * Receives pushed key-value updates and forwards each new value, as an Attitude, to
 * AttitudeTracker.updateAttitude with the tracker given at construction.
 */
package o;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.common.Attitude;

public final class AttitudeListener implements IListenCallback {
    private AttitudeTracker data;

    public AttitudeListener(AttitudeTracker tracker) {
        this.data = tracker;
    }

    @Override

    public final void onPush(DJIKey key, Object oldValue, Object newValue) {
        // A newValue of another type throws ClassCastException here, while null passes the cast.
        AttitudeTracker.updateAttitude(this.data, (Attitude) newValue);
    }
}
