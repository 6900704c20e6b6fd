// Stand-in for the Samsung camera SDK's SCamera (no public artifact). No Samsung camera is on this
// device: initialize always answers that the SDK is unsupported, so the app uses camera2 instead.
package com.samsung.android.sdk.camera;

import android.content.Context;
import com.samsung.android.sdk.SsdkUnsupportedException;

public class SCamera {
    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("This device has no Samsung camera SDK.");
    }

    public SCameraManager getSCameraManager() {
        return new SCameraManager();
    }
}
