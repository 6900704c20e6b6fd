// Stand-in for the Samsung camera SDK's SCameraConstrainedHighSpeedCaptureSession (no public
// artifact): a high-frame-rate session, which repeats bursts of requests.
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;
import java.util.List;

public abstract class SCameraConstrainedHighSpeedCaptureSession extends SCameraCaptureSession {
    public abstract List<SCaptureRequest> createHighSpeedRequestList(SCaptureRequest request) throws CameraAccessException;

    public abstract int setRepeatingBurst(List<SCaptureRequest> requests, CaptureCallback listener, Handler handler)
            throws CameraAccessException;
}
