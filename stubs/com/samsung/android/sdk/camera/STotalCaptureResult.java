// Stand-in for the Samsung camera SDK's STotalCaptureResult (no public artifact): the result of a
// capture under camera2's keys.
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CaptureResult;
import java.util.LinkedHashMap;
import java.util.Map;

public final class STotalCaptureResult {
    public static final CaptureResult.Key<android.hardware.camera2.params.RggbChannelVector> COLOR_CORRECTION_GAINS = CaptureResult.COLOR_CORRECTION_GAINS;
    public static final CaptureResult.Key<android.hardware.camera2.params.ColorSpaceTransform> COLOR_CORRECTION_TRANSFORM = CaptureResult.COLOR_CORRECTION_TRANSFORM;
    public static final CaptureResult.Key<Integer> CONTROL_AE_EXPOSURE_COMPENSATION = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
    public static final CaptureResult.Key<Integer> CONTROL_AE_STATE = CaptureResult.CONTROL_AE_STATE;
    public static final CaptureResult.Key<Integer> CONTROL_AF_STATE = CaptureResult.CONTROL_AF_STATE;
    public static final CaptureResult.Key<Float> LENS_FOCUS_DISTANCE = CaptureResult.LENS_FOCUS_DISTANCE;
    public static final CaptureResult.Key<Long> SENSOR_EXPOSURE_TIME = CaptureResult.SENSOR_EXPOSURE_TIME;
    public static final CaptureResult.Key<Long> SENSOR_FRAME_DURATION = CaptureResult.SENSOR_FRAME_DURATION;
    public static final CaptureResult.Key<Integer> SENSOR_SENSITIVITY = CaptureResult.SENSOR_SENSITIVITY;
    public static final CaptureResult.Key<android.hardware.camera2.params.TonemapCurve> TONEMAP_CURVE = CaptureResult.TONEMAP_CURVE;

    /**
     * Nothing ever fills this map, so get gives null for every key. In the Samsung SDK, a
     * completed capture reports its values.
     */
    private final Map<CaptureResult.Key<?>, Object> values = new LinkedHashMap<>();

    STotalCaptureResult() {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CaptureResult.Key<T> key) {
        return (T) values.get(key);
    }
}
