/*
 * Casts the argument to Size and stores it as the right resource size in VideoSettings, deriving
 * write from read and then read from write around the call.
 */
package o;

import android.util.Size;

import com.calmezo.settings.VideoSettings;

public final class ResourceSettingHandlerRight implements SettingWriter {
    private static int read;
    private static int write = 1;

    @Override
    public final void write(Object obj) {
        int counter = read;
        int exclusive = (counter | 3) & (~(counter & 3));
        int carry = (counter & 3) << 1;
        // Reduces to read + 3: from 0, exclusive is 3 and carry is 0, so (3 << 1) - 3 = 3.
        int first = (((exclusive | carry) << 1) - (exclusive ^ carry));
        write = first % 128;
        Size size = (Size) obj;
        VideoSettings.setRightResourceSize(size);
        int current = write;
        // Equals write + 113; with write at 3 this gives 114 + 2 = 116.
        int next = (current ^ 113) + ((current & 113) << 1);
        read = next % 128;
    }
}
