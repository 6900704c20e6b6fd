/*
 * Keeps a camera shutter-speed display in sync with exposure settings and reacts to a boolean flag
 * by deactivating remote state. The refresh method reads the exposure duration from the
 * ExposureFeature config, uses the override duration when an override is active, converts
 * nanoseconds to a reciprocal of seconds, and writes a "1/N" string to the display value from
 * FrameRateController. Two static counters are updated throughout with addition written in bitwise
 * form; they choose only between branches that read the same values.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.remote.RemoteData;
import com.calmezo.remote.features.ExposureFeature;

public final class ShutterSpeedController extends FrameRateController {
    private static int sequence = 1;
    private static int lastSequence = 0;

    @InjectConstructor
    public ShutterSpeedController() {
    }

    @Override
    public final void applyFlag(boolean flag) {
        // Equivalent to sequence + 57, reduced modulo 128.
        int i = (sequence & 57) + (sequence | 57);
        lastSequence = i % 128;
        // Only a true flag touches remote state; false merely updates the counters.
        if (flag) {
            int i2 = (sequence ^ 64) + ((sequence & 64) << 1) - 0 - 1;
            lastSequence = i2 % 128;
            RemoteState state;
            if (i2 % 2 == 0) {
                RemoteData remote = RemoteData.INSTANCE;
                state = RemoteData.getState();
            } else {
                RemoteData remote = RemoteData.INSTANCE;
                state = RemoteData.getState();
                // always throws ArithmeticException on this path
                int trap = 4 / 0;
            }
            // No remote state means nothing to deactivate.
            if (state != null) {
                state.equals(true);
                state.setActive(false);
                int i3 = ((lastSequence | 20) << 1) - (lastSequence ^ 20) - 0 - 1;
                sequence = i3 % 128;
            }
        }
        int i4 = sequence ^ 71;
        int i5 = (sequence & 71) << 1;
        // (i4 ^ i5) + ((i5 & i4) << 1) adds i4 and i5, which together give sequence + 71.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        lastSequence = i6 % 128;
    }

    @Override
    public final void refresh() {
        int i = (lastSequence ^ 67) + ((lastSequence & 67) << 1);
        sequence = i % 128;
        ExposureFeature feature = ExposureFeature.INSTANCE;
        ExposureConfig config = ExposureFeature.getConfig();
        config.getState();
        int i2 = lastSequence + 106 - 0 - 1;
        sequence = i2 % 128;
        long duration;
        boolean overridden;
        if (i2 % 2 != 0) {
            config.getMode();
            duration = config.getExposureDuration();
            ExposureFeature feature1 = ExposureFeature.INSTANCE;
            overridden = ExposureFeature.isOverridden();
        } else {
            config.getMode();
            duration = config.getExposureDuration();
            ExposureFeature feature1 = ExposureFeature.INSTANCE;
            overridden = ExposureFeature.isOverridden();
            // always throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        // An active override replaces the configured duration with the override duration before
        // conversion.
        if (overridden) {
            ExposureFeature feature1 = ExposureFeature.INSTANCE;
            ExposureConfig overrideConfig = ExposureFeature.getConfig();
            duration = overrideConfig.getOverrideDuration();
            int i3 = lastSequence + 32 - 1;
            sequence = i3 % 128;
        }
        // duration is in nanoseconds; shown as a fraction of a second
        float f2 = 1E09F / duration;
        // Rounding a NaN would silently give 0, so it is rejected instead.
        if (Float.isNaN(f2)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int i4 = sequence + 52 - 0 - 1;
        lastSequence = i4 % 128;
        int round;
        if (i4 % 2 != 0) {
            round = Math.round(f2);
            ((Object) null).hashCode();
        } else {
            round = Math.round(f2);
        }
        MutableValue<String> display = getDisplayValue();
        // Produces e.g. duration 8,333,333 ns: 1e9 / 8,333,333 ≈ 120.0, rounded to 120, shown as
        // "1/120"; a duration of 2 s gives 0.5, which rounds to 1, showing "1/1".
        StringBuilder builder = new StringBuilder("1/");
        int i5 = (sequence & ~59 | ~sequence & 59) - ~-(-((sequence & 59) << 1)) - 1;
        lastSequence = i5 % 128;
        display.setValue(builder.append(round).toString());
        int i6 = lastSequence + 72;
        int i7 = (i6 & -1) + (i6 | -1);
        sequence = i7 % 128;
    }
}
