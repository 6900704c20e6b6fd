/*
 * Runnable singleton that first resets the camera crop to the full preview (ratio 1) and then,
 * only in zoom mode 0, reapplies the crop for the currently stored zoom ratio.
 */
package com.calmezo.Features;

import android.arch.lifecycle.LiveData;

import com.calmezo.camera.CameraManager;

final class ZoomFeature$CameraConnectionStateObserver$Reset implements Runnable {
    public static final ZoomFeature$CameraConnectionStateObserver$Reset instance = new ZoomFeature$CameraConnectionStateObserver$Reset();

    @Override
    public final void run() {
        CameraManager.setCropRect(ZoomFeature.genRect(1.0f));
        if (ZoomFeature.getZoomMode() == 0) {
            LiveData zoomRatioLD = ZoomFeature.zoomRatioLD;
            CameraManager.setCropRect(ZoomFeature.genRect(((Number) zoomRatioLD.getValue()).floatValue()));
        }
    }
}
