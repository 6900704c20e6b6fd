package com.calmezo.camera;

import android.util.Range;

/**
 * Zoom of type 2, the custom zoom manager: the sensor's crop stays whole and the preview renderer
 * crops around the centre of its texture by the zoom ratio that the camera state holds (set by
 * ZoomManager on each step).
 */
public class GLZoomManager extends ZoomManager {

    private final Range<Float> zoomRange;

    public GLZoomManager(CameraController controller) {
        super(controller);

        zoomRange = new Range<>(1F, cameraFeatures.getMaxZoomRatio());
    }

    @Override
    public Range<Float> getZoomRange() {
        return zoomRange;
    }

    @Override
    protected void applyZoom(float zoomRatio) {
        // Nothing to send to the camera: the renderer reads the ratio from the camera state.
    }
}
