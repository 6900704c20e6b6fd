package com.calmezo.camera;

import android.util.Range;

/**
 * Holds the sensitivity, exposure time and frame duration used while exposure is manual (mode 1),
 * and hands them to the controller's repeating request whenever they change while it runs.
 */
public class ManualExposureManager extends AbstractManager {

    private static final long DEFAULT_FRAME_DURATION = 1000000000L / 30;

    private int targetISO;
    private long targetExposureTime = DEFAULT_FRAME_DURATION;
    private long targetFrameDuration = DEFAULT_FRAME_DURATION;
    private boolean started = false;

    ManualExposureManager(CameraController controller) {
        super(controller);
        Range sensitivity = cameraFeatures.getSensitivityRange();
        targetISO = sensitivity != null ? ((Number) sensitivity.getLower()).intValue() : 100;
    }

    @Override
    protected void start() {
        started = true;
        controller.updateManualExposureValues();
    }

    @Override
    protected void stop() {
        started = false;
    }

    @Override
    protected void release() {
        started = false;
    }

    public int getTargetISO() {
        return targetISO;
    }

    /** Values outside the sensor's sensitivity range are brought to its nearest end. */
    public void setTargetISO(int iso) {
        Range sensitivity = cameraFeatures.getSensitivityRange();
        if (sensitivity != null) {
            iso = Math.max(((Number) sensitivity.getLower()).intValue(),
                    Math.min(((Number) sensitivity.getUpper()).intValue(), iso));
        }
        targetISO = iso;
        apply();
    }

    public long getTargetExposureTime() {
        return targetExposureTime;
    }

    /** Values outside the sensor's exposure time range are brought to its nearest end. */
    public void setTargetExposureTime(long exposureTime) {
        Range range = cameraFeatures.getExposureTimeRange();
        if (range != null) {
            exposureTime = Math.max(((Number) range.getLower()).longValue(),
                    Math.min(((Number) range.getUpper()).longValue(), exposureTime));
        }
        targetExposureTime = exposureTime;
        apply();
    }

    public long getTargetFrameDuration() {
        return targetFrameDuration;
    }

    public void setTargetFrameDuration(long frameDuration) {
        targetFrameDuration = frameDuration;
        apply();
    }

    private void apply() {
        if (started) {
            controller.updateManualExposureValues();
        }
    }
}
