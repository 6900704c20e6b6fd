// Stand-in for the Samsung camera SDK's SCameraDevice (no public artifact): an open camera. None
// opens on this device, since SCamera.initialize refuses.
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;
import java.util.List;

public abstract class SCameraDevice implements AutoCloseable {
    public static final int TEMPLATE_RECORD = CameraDevice.TEMPLATE_RECORD;

    public abstract SCaptureRequest.Builder createCaptureRequest(int templateType) throws CameraAccessException;

    public abstract void createCaptureSession(List<Surface> outputs, SCameraCaptureSession.StateCallback callback,
            Handler handler) throws CameraAccessException;

    public abstract void createConstrainedHighSpeedCaptureSession(List<Surface> outputs,
            SCameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException;

    @Override
    public abstract void close();

    /**
     * onOpened is never called in this stub, since SCameraManager.openCamera throws before any
     * device exists.
     */
    public abstract static class StateCallback {
        public abstract void onOpened(SCameraDevice camera);

        public void onClosed(SCameraDevice camera) {
        }

        public abstract void onDisconnected(SCameraDevice camera);

        public abstract void onError(SCameraDevice camera, int error);
    }
}
