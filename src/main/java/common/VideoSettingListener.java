/*
 * Passes each received value, as an int, to VideoSettings.updateValue.
 */
package common;

import com.calmezo.settings.VideoSettings;

public final class VideoSettingListener implements ValueListener {
    // Guard counters: their parity keeps the null dereference branch below from running.
    private static int guardSeed = 0;
    private static int guardState = 1;

    @Override
    public final void onValue(Object obj) {
        int i = ((guardSeed + 98) - 0) - 1;
        guardState = i % 128;
        int i1 = i % 2;
        // The value is unboxed from an Integer, so any other type throws ClassCastException and
        // null throws NullPointerException before the settings change.
        VideoSettings.updateValue(((Integer) obj).intValue());
        int i2 = guardState + 41;
        guardSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
