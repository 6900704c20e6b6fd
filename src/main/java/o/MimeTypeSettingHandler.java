/*
 * Casts the argument to MimeTypeSetting and hands it to VideoSettings, recomputing the static read
 * counter from write both before and after the call.
 */
package o;

import com.calmezo.settings.VideoSettings;

public final class MimeTypeSettingHandler implements SettingWriter {
    private static int read;
    private static int write = 1;

    @Override
    public final void write(Object obj) {
        try {
            int counter = write;
            // Equals write + 111, the carry-free sum plus the doubled carries; with the initial
            // write of 1 this gives 110 + 2 = 112.
            int first = (counter ^ 111) + ((counter & 111) << 1);
            read = first % 128;
            MimeTypeSetting mimeType = (MimeTypeSetting) obj;
            VideoSettings.setMimeTypeSetting(mimeType);
            int current = write;
            // Net effect is write + 103, so a write of 1 gives 104.
            int next = current + 105 - 1 - 1;
            read = next % 128;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
