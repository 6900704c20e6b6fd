/*
 * Casts the incoming value to Boolean and applies it through VideoSettings.applyValue; two static
 * counters are recomputed with remainder by 128 around that call, and a null value fails on
 * unboxing.
 */
package o;

import com.calmezo.settings.VideoSettings;

public final class SavedStateListener implements ValueConsumer {
    private static int enabled = 1;
    private static int nextEnabled;

    @Override
    public final void accept(Object obj) {
        int i = (enabled & 65) + (enabled | 65);
        nextEnabled = i % 128;
        VideoSettings.applyValue(((Boolean) obj).booleanValue());
        int i2 = ((enabled | 29) << 1) - (enabled ^ 29);
        nextEnabled = i2 % 128;
        if (i2 % 2 != 0) {
            // Deliberately throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
    }
}
