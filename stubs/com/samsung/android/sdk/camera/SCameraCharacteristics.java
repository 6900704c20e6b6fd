// Stand-in for the Samsung camera SDK's SCameraCharacteristics (no public artifact): a camera's
// properties under camera2's keys and Samsung's own.
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SCameraCharacteristics {
    public static final CameraCharacteristics.Key<Integer> LENS_FACING = CameraCharacteristics.LENS_FACING;
    @SuppressWarnings("unchecked")
    public static final CameraCharacteristics.Key<Range<Integer>> LIVE_HDR_INFO_LEVEL_RANGE =
            new CameraCharacteristics.Key<>("samsung.android.control.liveHdrLevelRange", (Class<Range<Integer>>) (Class<?>) Range.class);
    public static final CameraCharacteristics.Key<int[]> METERING_AVAILABLE_MODES =
            new CameraCharacteristics.Key<>("samsung.android.control.meteringAvailableMode", int[].class);
    public static final CameraCharacteristics.Key<Boolean> PHASE_AF_INFO_AVAILABLE =
            new CameraCharacteristics.Key<>("samsung.android.lens.info.availablePhaseAfMode", Boolean.class);

    /**
     * Nothing ever fills this map, so get gives null and getKeys an empty list for every key. The
     * Samsung SDK instead reports the camera's values.
     */
    private final Map<CameraCharacteristics.Key<?>, Object> values = new LinkedHashMap<>();

    SCameraCharacteristics() {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return (T) values.get(key);
    }

    public List<CameraCharacteristics.Key<?>> getKeys() {
        return new ArrayList<>(values.keySet());
    }
}
