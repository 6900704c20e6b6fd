/*
 * Casts the incoming Object to Boolean and stores it through VideoSettings, updating two static
 * counters around the store.
 */
package o;

import com.calmezo.settings.VideoSettings;

public final class BooleanSettingHandler implements SettingWriter {
    private static int read;
    private static int write = 1;

    @Override
    public final void write(Object obj) {
        try {
            int counter;
            int next;
            int first = read + 120 - 1;
            write = first % 128;
            // A non-Boolean argument throws ClassCastException, and a null one throws
            // NullPointerException when it is unboxed on the next line.
            Boolean bool = (Boolean) obj;
            VideoSettings.setBooleanSetting(bool.booleanValue());
            counter = write;
            // The XOR plus the shifted AND adds 23 to the counter, e.g. 1 gives 22 + 2 = 24.
            next = (counter ^ 23) + ((counter & 23) << 1);
            read = next % 128;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
