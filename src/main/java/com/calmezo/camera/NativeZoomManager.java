/*
 * Implements zoom as a centred crop of the sensor's active array, with the ratio kept between 1
 * and the device's maximum zoom ratio.
 */
package com.calmezo.camera;

import android.graphics.Rect;
import android.util.Range;

public class NativeZoomManager extends ZoomManager {
    private static final String TAG = NativeZoomManager.class.getSimpleName();

    private Range<Float> zoomRange = null;

    protected NativeZoomManager(CameraController controller) {
        super(controller);

        zoomRange = new Range<>(1F, cameraFeatures.getMaxZoomRatio());
    }

    @Override
    public Range<Float> getZoomRange() {
        return zoomRange;
    }

    @Override
    protected void applyZoom(float zoomRatio) {
        // Out-of-range ratios are clamped, not rejected.
        float zoom = zoomRange.clamp(zoomRatio);

        Rect sensor = cameraFeatures.getActiveArraySize();
        int centerX = sensor.width() / 2;
        int centerY = sensor.height() / 2;

        // For a 4000×3000 array at zoom 2: centre (2000, 1500), deltas (1000, 750), crop (1000,
        // 750, 3000, 2250); half of each side is kept.
        int deltaX = (int) (sensor.width() / (2.0 * zoom));
        int deltaY = (int) (sensor.height() / (2.0 * zoom));

        Rect cropRect = new Rect((centerX - deltaX), (centerY - deltaY), (centerX + deltaX), (centerY + deltaY));

        controller.updateCropRegion(cropRect);
        controller.updateSession();
    }
}
