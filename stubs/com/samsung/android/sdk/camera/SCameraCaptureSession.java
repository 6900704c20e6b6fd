// Stand-in for the Samsung camera SDK's SCameraCaptureSession (no public artifact): a capture
// session of an SCameraDevice.
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

public abstract class SCameraCaptureSession implements AutoCloseable {
    public abstract int capture(SCaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException;

    public abstract int setRepeatingRequest(SCaptureRequest request, CaptureCallback listener, Handler handler)
            throws CameraAccessException;

    public abstract void stopRepeating() throws CameraAccessException;

    @Override
    public abstract void close();

    public abstract static class StateCallback {
        public abstract void onConfigured(SCameraCaptureSession session);

        public abstract void onConfigureFailed(SCameraCaptureSession session);

        public void onReady(SCameraCaptureSession session) {
        }

        public void onActive(SCameraCaptureSession session) {
        }

        public void onClosed(SCameraCaptureSession session) {
        }
    }

    /**
     * Only onCaptureCompleted is offered in this stub. The SDK's callback, like camera2's, also
     * has hooks such as onCaptureStarted and onCaptureFailed.
     */
    public abstract static class CaptureCallback {
        public void onCaptureCompleted(SCameraCaptureSession session, SCaptureRequest request, STotalCaptureResult result) {
        }
    }
}
