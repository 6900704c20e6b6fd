/*
 * Casts the argument to Size and stores it as the left resource size in VideoSettings, setting the
 * static write counter from read before and after the call.
 */
package o;

import android.util.Size;

import com.calmezo.settings.VideoSettings;

public final class ResourceSettingHandlerLeft implements SettingWriter {
    private static int read;
    private static int write = 1;

    @Override
    public final void write(Object obj) {
        try {
            int sum;
            int next;
            int counter = read;
            // (a & b) + (a | b) equals a + b, so with read at 0 this yields 0 + 115 = 115.
            int first = (counter & 115) + (counter | 115);
            write = first % 128;
            Size size = (Size) obj;
            VideoSettings.setLeftResourceSize(size);
            sum = read + 96;
            // Adds 95 to read in total; the next line reduces the result modulo 128.
            next = sum - 1;
            write = next % 128;
            if (next % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
