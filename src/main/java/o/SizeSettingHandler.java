/*
 * Casts the argument to Size and stores it through VideoSettings.setSizeSetting, then recomputes
 * the static write counter from read and branches on its parity.
 */
package o;

import android.util.Size;

import com.calmezo.settings.VideoSettings;

public final class SizeSettingHandler implements SettingWriter {
    private static int read;
    private static int write = 1;

    @Override
    public final void write(Object obj) {
        Size size;
        int upper;
        try {
            int counter;
            int first = read + 55;
            write = first % 128;
            size = (Size) obj;
            VideoSettings.setSizeSetting(size);
            counter = read;
            upper = counter | 61;
            // (read & 61) + (read | 61) equals read + 61; with read at 0 this gives 61, which is
            // odd, so the second return is taken.
            int next = (counter & 61) + upper;
            write = next % 128;
            if (!(next % 2 != 0)) {
                ((Object) null).hashCode();
                return;
            }
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
