/*
 * Implements a single callback that forwards its argument to DeviceManager.handleUpdate together
 * with the stored manager and activity.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

public final class DeviceKnown implements getCurrentAdIndexInAdGroup {

    private CalmezoActivity activity;
    private DeviceManager deviceManager;

    public DeviceKnown(DeviceManager manager, CalmezoActivity act) {
        deviceManager = manager;
        activity = act;
    }

    @Override
    public void TargetApi(Object data) {
        // The cast throws ClassCastException when data is not a DeviceState.Update.
        DeviceManager.handleUpdate(deviceManager, activity, (DeviceState.Update) data);
    }
}
