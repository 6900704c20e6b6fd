/*
 * Device status listener that relays each new state code, together with the stored
 * DeviceStateHandler and DeviceStateTarget, to the static DeviceStateHandler.handleStateChange,
 * which receives the handler instance as an argument instead of being called on it.
 */
package o;

import com.zhiyun.sdk.device.Device;

public final class StateForwarder implements Device.StatusListener {
    // Branch counters; the parity check below always passes.
    private static int branchState = 1;
    private static int branchSeed;
    private DeviceStateHandler handler;
    private DeviceStateTarget target;

    public StateForwarder(DeviceStateHandler deviceStateHandler, DeviceStateTarget deviceStateTarget) {
        this.handler = deviceStateHandler;
        this.target = deviceStateTarget;
    }

    @Override
    public final void onStateChanged(int i) {
        int i2 = branchSeed;
        int i3 = (i2 & 69) + (i2 | 69);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        DeviceStateHandler deviceStateHandler = this.handler;
        DeviceStateTarget deviceStateTarget = this.target;
        DeviceStateHandler.handleStateChange(deviceStateHandler, deviceStateTarget, i);
        // branchSeed is only read in this class, so it stays 0: i3 is always 69 and i6 always 25,
        // which is odd, so onStateChanged returns.
        int i5 = branchSeed;
        int i6 = (i5 & 25) + (i5 | 25);
        branchState = i6 % 128;
        if (i6 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
