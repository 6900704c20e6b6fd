// Stand-in for the Zhiyun gimbal SDK's DeviceManager (no public artifact). No gimbal is reachable
// here: a scan finds only the devices that a test's own call to addDevice put in range.
package com.zhiyun.sdk;

import com.zhiyun.sdk.device.Device;
import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    private final List<Device> inRange = new ArrayList<>();
    private ScanCallback scanCallback;
    private boolean scanning;

    public enum DeviceType {
        BLE
    }

    public interface ScanCallback {
        void onDeviceFound(Device device);
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void setScanCallback(ScanCallback callback) {
        scanCallback = callback;
    }

    public void scan(DeviceType type) {
        scanning = true;
        for (Device device : new ArrayList<>(inRange)) {
            report(device);
        }
    }

    public void cancelScan() {
        scanning = false;
    }

    /** For tests only: brings a device into range, where a running scan finds it. */
    public void addDevice(Device device) {
        inRange.add(device);
        if (scanning) {
            report(device);
        }
    }

    private void report(Device device) {
        if (scanCallback != null) {
            scanCallback.onDeviceFound(device);
        }
    }
}
