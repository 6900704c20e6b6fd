// Stand-in for the Samsung camera SDK's SCaptureRequest (no public artifact): a capture request
// under camera2's keys and Samsung's own; its Builder keeps the values and targets that are set.
package com.samsung.android.sdk.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.view.Surface;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SCaptureRequest {
    public static final CaptureRequest.Key<android.hardware.camera2.params.RggbChannelVector> COLOR_CORRECTION_GAINS = CaptureRequest.COLOR_CORRECTION_GAINS;
    public static final CaptureRequest.Key<Integer> COLOR_CORRECTION_MODE = CaptureRequest.COLOR_CORRECTION_MODE;
    public static final CaptureRequest.Key<android.hardware.camera2.params.ColorSpaceTransform> COLOR_CORRECTION_TRANSFORM = CaptureRequest.COLOR_CORRECTION_TRANSFORM;
    public static final CaptureRequest.Key<Integer> CONTROL_AE_ANTIBANDING_MODE = CaptureRequest.CONTROL_AE_ANTIBANDING_MODE;
    public static final CaptureRequest.Key<Integer> CONTROL_AE_EXPOSURE_COMPENSATION = CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION;
    public static final CaptureRequest.Key<Boolean> CONTROL_AE_LOCK = CaptureRequest.CONTROL_AE_LOCK;
    public static final CaptureRequest.Key<Integer> CONTROL_AE_MODE = CaptureRequest.CONTROL_AE_MODE;
    public static final CaptureRequest.Key<Integer> CONTROL_AE_PRECAPTURE_TRIGGER = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
    public static final CaptureRequest.Key<android.hardware.camera2.params.MeteringRectangle[]> CONTROL_AE_REGIONS = CaptureRequest.CONTROL_AE_REGIONS;
    public static final CaptureRequest.Key<Range<Integer>> CONTROL_AE_TARGET_FPS_RANGE = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
    public static final CaptureRequest.Key<Integer> CONTROL_AF_MODE = CaptureRequest.CONTROL_AF_MODE;
    public static final CaptureRequest.Key<android.hardware.camera2.params.MeteringRectangle[]> CONTROL_AF_REGIONS = CaptureRequest.CONTROL_AF_REGIONS;
    public static final CaptureRequest.Key<Integer> CONTROL_AF_TRIGGER = CaptureRequest.CONTROL_AF_TRIGGER;
    public static final CaptureRequest.Key<Boolean> CONTROL_AWB_LOCK = CaptureRequest.CONTROL_AWB_LOCK;
    public static final CaptureRequest.Key<Integer> CONTROL_AWB_MODE = CaptureRequest.CONTROL_AWB_MODE;
    public static final CaptureRequest.Key<Integer> CONTROL_CAPTURE_INTENT = CaptureRequest.CONTROL_CAPTURE_INTENT;
    public static final CaptureRequest.Key<Integer> CONTROL_MODE = CaptureRequest.CONTROL_MODE;
    public static final CaptureRequest.Key<Integer> CONTROL_SCENE_MODE = CaptureRequest.CONTROL_SCENE_MODE;
    public static final CaptureRequest.Key<Integer> CONTROL_VIDEO_STABILIZATION_MODE = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE;
    public static final CaptureRequest.Key<Integer> FLASH_MODE = CaptureRequest.FLASH_MODE;
    public static final CaptureRequest.Key<Float> LENS_FOCUS_DISTANCE = CaptureRequest.LENS_FOCUS_DISTANCE;
    public static final CaptureRequest.Key<Integer> LENS_OPTICAL_STABILIZATION_MODE = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;
    public static final CaptureRequest.Key<Rect> SCALER_CROP_REGION = CaptureRequest.SCALER_CROP_REGION;
    public static final CaptureRequest.Key<Long> SENSOR_EXPOSURE_TIME = CaptureRequest.SENSOR_EXPOSURE_TIME;
    public static final CaptureRequest.Key<Long> SENSOR_FRAME_DURATION = CaptureRequest.SENSOR_FRAME_DURATION;
    public static final CaptureRequest.Key<Integer> SENSOR_SENSITIVITY = CaptureRequest.SENSOR_SENSITIVITY;
    public static final CaptureRequest.Key<Integer> STATISTICS_FACE_DETECT_MODE = CaptureRequest.STATISTICS_FACE_DETECT_MODE;
    public static final CaptureRequest.Key<android.hardware.camera2.params.TonemapCurve> TONEMAP_CURVE = CaptureRequest.TONEMAP_CURVE;
    public static final CaptureRequest.Key<Integer> TONEMAP_MODE = CaptureRequest.TONEMAP_MODE;
    public static final CaptureRequest.Key<Integer> CONTROL_LIVE_HDR_LEVEL = new CaptureRequest.Key<>("samsung.android.control.liveHdrLevel", Integer.class);
    public static final CaptureRequest.Key<Integer> METERING_MODE = new CaptureRequest.Key<>("samsung.android.control.meteringMode", Integer.class);
    public static final CaptureRequest.Key<Integer> PHASE_AF_MODE = new CaptureRequest.Key<>("samsung.android.lens.phaseAfMode", Integer.class);
    public static final CaptureRequest.Key<Integer> LENS_OPTICAL_STABILIZATION_OPERATION_MODE = new CaptureRequest.Key<>("samsung.android.lens.opticalStabilizationOperationMode", Integer.class);
    public static final int COLOR_CORRECTION_MODE_TRANSFORM_MATRIX = CameraMetadata.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX;
    public static final int CONTROL_AE_ANTIBANDING_MODE_AUTO = CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO;
    public static final int CONTROL_AE_MODE_ON = CameraMetadata.CONTROL_AE_MODE_ON;
    public static final int CONTROL_AWB_MODE_AUTO = CameraMetadata.CONTROL_AWB_MODE_AUTO;
    public static final int CONTROL_AWB_MODE_CLOUDY_DAYLIGHT = CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT;
    public static final int CONTROL_AWB_MODE_DAYLIGHT = CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT;
    public static final int CONTROL_AWB_MODE_FLUORESCENT = CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT;
    public static final int CONTROL_AWB_MODE_INCANDESCENT = CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT;
    public static final int CONTROL_AWB_MODE_OFF = CameraMetadata.CONTROL_AWB_MODE_OFF;
    public static final int CONTROL_CAPTURE_INTENT_VIDEO_RECORD = CameraMetadata.CONTROL_CAPTURE_INTENT_VIDEO_RECORD;
    public static final int CONTROL_MODE_AUTO = CameraMetadata.CONTROL_MODE_AUTO;
    public static final int CONTROL_SCENE_MODE_DISABLED = CameraMetadata.CONTROL_SCENE_MODE_DISABLED;
    public static final int CONTROL_VIDEO_STABILIZATION_MODE_OFF = CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF;
    public static final int CONTROL_VIDEO_STABILIZATION_MODE_ON = CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON;
    public static final int LENS_OPTICAL_STABILIZATION_MODE_OFF = CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF;
    public static final int LENS_OPTICAL_STABILIZATION_MODE_ON = CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON;
    public static final int STATISTICS_FACE_DETECT_MODE_OFF = CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF;
    public static final int TONEMAP_MODE_CONTRAST_CURVE = CameraMetadata.TONEMAP_MODE_CONTRAST_CURVE;
    public static final int TONEMAP_MODE_FAST = CameraMetadata.TONEMAP_MODE_FAST;

    private final Map<CaptureRequest.Key<?>, Object> values;
    private final Set<Surface> targets;

    SCaptureRequest(Map<CaptureRequest.Key<?>, Object> values, Set<Surface> targets) {
        this.values = new LinkedHashMap<>(values);
        this.targets = new LinkedHashSet<>(targets);
    }

    /**
     * In this stub a Builder can be created directly and starts empty. With the SDK, as in
     * camera2, a builder comes from the device's createCaptureRequest already filled with the
     * template's defaults.
     */
    public static final class Builder {
        private final Map<CaptureRequest.Key<?>, Object> values = new LinkedHashMap<>();
        private final Set<Surface> targets = new LinkedHashSet<>();

        /**
         * Gives null for any key not set through this builder, because no template defaults are
         * ever loaded.
         */
        @SuppressWarnings("unchecked")
        public <T> T get(CaptureRequest.Key<T> key) {
            return (T) values.get(key);
        }

        public <T> void set(CaptureRequest.Key<T> key, T value) {
            values.put(key, value);
        }

        public void addTarget(Surface surface) {
            targets.add(surface);
        }

        public void removeTarget(Surface surface) {
            targets.remove(surface);
        }

        public SCaptureRequest build() {
            return new SCaptureRequest(values, targets);
        }
    }
}
