/*
 * Casts the received value to String and passes it to VideoSettings.applyValue, recomputing the
 * static savedState from state before and after.
 */
package o;

import com.calmezo.settings.VideoSettings;

public final class VideoSettingsCallback implements ValueCallback {
    private static int state;
    private static int savedState = 1;

    @Override
    public final void onValue(Object value) {
        // advance the internal counter before and after applying the value
        int next = (state & 0x3f) + (state | 0x3f);
        savedState = next % 128;
        // A value that is not a String makes the cast throw ClassCastException before anything is
        // applied.
        VideoSettings.applyValue((String) value);
        int masked = state & 0x5d;
        next = masked - ~(state ^ 0x5d | masked) - 1;
        savedState = next % 128;
    }
}
