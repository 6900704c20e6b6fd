package com.calmezo.camera;

import android.util.Range;

/**
 * Holds the lens focus distance, in diopters, used while focus is manual (mode 1), and hands it to
 * the controller's repeating request whenever it changes while it runs.
 */
public class ManualFocusManager extends AbstractManager {

    private float targetFocusDistance = 0f;
    private boolean started = false;

    ManualFocusManager(CameraController controller) {
        super(controller);
    }

    @Override
    protected void start() {
        started = true;
        controller.updateManualFocusValues();
    }

    @Override
    protected void stop() {
        started = false;
    }

    @Override
    protected void release() {
        started = false;
    }

    /** The lens range in diopters (hyperfocal to closest); null unless manual focus is supported. */
    @SuppressWarnings("unchecked")
    public Range<Float> getFocusDistanceRange() {
        return cameraFeatures.getFocusDistanceRange();
    }

    public float getTargetFocusDistance() {
        return targetFocusDistance;
    }

    /**
     * Distances outside the lens range are brought to its nearest end; 0 is infinity and the
     * range's upper end is the closest focus.
     */
    public void setTargetFocusDistance(float distance) {
        Range range = cameraFeatures.getFocusDistanceRange();
        if (range != null) {
            float low = Math.min(((Number) range.getLower()).floatValue(), ((Number) range.getUpper()).floatValue());
            float high = Math.max(((Number) range.getLower()).floatValue(), ((Number) range.getUpper()).floatValue());
            distance = Math.max(low, Math.min(high, distance));
        }
        targetFocusDistance = distance;
        if (started) {
            controller.updateManualFocusValues();
        }
    }
}
