package com.calmezo.camera;

import android.util.Range;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the sensitivity, exposure time and frame duration used while exposure is manual (mode 1),
 * and hands them to the controller's repeating request whenever they change while it runs.
 */
public class ManualExposureManager extends AbstractManager {

    private static final long DEFAULT_FRAME_DURATION = 1000000000L / 30;
    /** Shutter speeds offered, as fractions 1/n of a second, in whole stops. */
    private static final int[] SHUTTER_DENOMINATORS = {8000, 4000, 2000, 1000, 500, 250, 125, 60, 30, 15, 8, 4, 2, 1};
    /** The exposure index runs from 0 (least light) to this value (most light). */
    private static final int EXPOSURE_INDEX_MAX = 1000;

    private int targetISO;
    private long targetExposureTime = DEFAULT_FRAME_DURATION;
    private long targetFrameDuration = DEFAULT_FRAME_DURATION;
    private boolean started = false;
    private int currentExposureIndex;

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

    /** The sensor's sensitivity range; 100 to 100 when the camera reports none. */
    @SuppressWarnings("unchecked")
    public Range<Integer> getISORange() {
        Range sensitivity = cameraFeatures.getSensitivityRange();
        return sensitivity != null ? sensitivity : new Range<>(100, 100);
    }

    /**
     * The sensitivity range cut into whole stops from its lower end: 100 to 199, 200 to 399, and
     * so on, the last one ending at the sensor's upper end.
     */
    public List<Range<Integer>> getActiveISORanges() {
        Range<Integer> isoRange = getISORange();
        List<Range<Integer>> ranges = new ArrayList<>();
        int lower = isoRange.getLower();
        do {
            int upper = Math.min(isoRange.getUpper(), Math.max(lower * 2, lower + 1) - 1);
            ranges.add(new Range<>(lower, upper));
            lower = upper + 1;
        } while (lower <= isoRange.getUpper());
        return ranges;
    }

    /** The shutter speeds of whole stops that the sensor can take, shortest first, in nanoseconds. */
    public List<Long> getExposureTimeValues() {
        Range range = cameraFeatures.getExposureTimeRange();
        List<Long> values = new ArrayList<>();
        for (int denominator : SHUTTER_DENOMINATORS) {
            long value = 1000000000L / denominator;
            if (range == null || range.contains(value)) {
                values.add(value);
            }
        }
        return values;
    }

    /** 0 picks the shortest shutter speed of getExposureTimeValues, 1 the longest. */
    public void setNormalizedTargetExposureTime(float normalized) {
        List<Long> values = getExposureTimeValues();
        if (values.isEmpty()) return;
        int index = Math.max(0, Math.min(values.size() - 1, (int) (normalized * values.size())));
        setTargetExposureTime(values.get(index));
    }

    /** 0 is the lowest sensitivity of the sensor, 1 the highest. */
    public void setNormalizedTargetISO(float normalized) {
        Range<Integer> isoRange = getISORange();
        setTargetISO(Math.round(isoRange.getLower() + normalized * (isoRange.getUpper() - isoRange.getLower())));
    }

    public void setNormalizedTargetExposureIndex(float normalized) {
        setTargetExposureIndex(Math.round(normalized * EXPOSURE_INDEX_MAX));
    }

    public int getCurrentExposureIndex() {
        return currentExposureIndex;
    }

    /**
     * Sets shutter speed and sensitivity together from one index: the lower half of the index
     * lengthens the shutter from its shortest speed to the frame duration at the lowest
     * sensitivity, the upper half then raises the sensitivity to the sensor's highest.
     */
    public void setTargetExposureIndex(int index) {
        currentExposureIndex = Math.max(0, Math.min(EXPOSURE_INDEX_MAX, index));
        float position = (float) currentExposureIndex / EXPOSURE_INDEX_MAX;
        Range range = cameraFeatures.getExposureTimeRange();
        long shortest = range != null ? ((Number) range.getLower()).longValue() : targetFrameDuration;
        long longest = Math.max(shortest, targetFrameDuration);
        Range<Integer> isoRange = getISORange();
        if (position <= 0.5f) {
            targetISO = isoRange.getLower();
            targetExposureTime = shortest + (long) ((longest - shortest) * position * 2);
        } else {
            targetExposureTime = longest;
            targetISO = Math.round(isoRange.getLower() + (isoRange.getUpper() - isoRange.getLower()) * (position - 0.5f) * 2);
        }
        apply();
    }

    private void apply() {
        if (started) {
            controller.updateManualExposureValues();
        }
    }
}
