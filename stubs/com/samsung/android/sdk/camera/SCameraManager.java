// Stand-in for the Samsung camera SDK's SCameraManager (no public artifact): it knows no camera.
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

public class SCameraManager {
    SCameraManager() {
    }

    /**
     * Always empty in this stub, whereas the Samsung SDK lists the device's camera ids.
     */
    public String[] getCameraIdList() throws CameraAccessException {
        return new String[0];
    }

    public SCameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessException {
        throw new IllegalArgumentException("No Samsung camera " + cameraId);
    }

    public void openCamera(String cameraId, SCameraDevice.StateCallback callback, Handler handler) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "No Samsung camera " + cameraId);
    }
}
