// Stand-in for the Insta360 camera SDK's InstaCameraManager (no public artifact). No camera is in
// range here: a BLE scan finds nothing and no camera connects.
package com.arashivision.sdkcamera.camera;

import com.arashivision.sdkcamera.camera.callback.ICameraChangedCallback;
import com.arashivision.sdkcamera.camera.callback.IScanBleListener;
import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.List;

public class InstaCameraManager {
    private static final InstaCameraManager INSTANCE = new InstaCameraManager();
    final List<ICameraChangedCallback> cameraChangedCallbacks = new ArrayList<>();
    IScanBleListener scanBleListener;
    boolean scanning;
    BleDevice connecting;

    public static InstaCameraManager getInstance() {
        return INSTANCE;
    }

    public void registerCameraChangedCallback(ICameraChangedCallback callback) {
        cameraChangedCallbacks.add(callback);
    }

    public void setScanBleListener(IScanBleListener listener) {
        scanBleListener = listener;
    }

    public void startBleScan(long timeoutMillis) {
        scanning = true;
    }

    public void stopBleScan() {
        scanning = false;
    }

    public void connectBle(BleDevice device) {
        connecting = device;
    }
}
