/*
 * Casts the argument to Size and stores it via VideoSettings.setResourceSize, choosing between two
 * paths by the parity of a static counter sum and keeping read modulo 128.
 */
package o;

import android.util.Size;

import com.calmezo.settings.VideoSettings;

public final class ResourceSettingHandler implements SettingWriter {
    private static int read = 1;
    private static int write;

    @Override
    public final void write(Object obj) {
        try {
            int counter;
            int first = write + 111;
            read = first % 128;
            // With the initial write of 0, first is 111, which is odd, so the second path runs.
            int parity = first % 2;
            Size size = (Size) obj;
            if (parity == 0) {
                VideoSettings.setResourceSize(size);
                int trap = 90 / 0;
                return;
            }
            VideoSettings.setResourceSize(size);
            counter = write;
            // Adds 31 to write; the modulo on the next line keeps read in the range 0 to 127.
            int next = counter + 32 - 1;
            read = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
