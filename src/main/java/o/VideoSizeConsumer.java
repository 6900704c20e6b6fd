/*
 * Consumer that casts each value to a Size and applies it through VideoSettings.applyResolution,
 * with static counter arithmetic around the call.
 */
package o;

import android.util.Size;

import com.calmezo.remote.settings.VideoSettings;

public final class VideoSizeConsumer implements ValueConsumer {
    private static int counter;
    private static int sequence;

    static {
        VideoSizeConsumer.counter = 1;
        VideoSizeConsumer.sequence = 0;
    }

    @Override
    public final void accept(Object value) {
        int sequence = VideoSizeConsumer.sequence;
        // This equals sequence + 35; sequence is only ever 0, so n is 35 and the odd branch
        // applies the size.
        final int n = ((sequence ^ 0x23 | (sequence & 0x23)) << 1) - (~sequence & 0x23 | (sequence & ~0x23));
        VideoSizeConsumer.counter = n % 128;
        if (n % 2 != 0) {
            VideoSettings.applyResolution((Size) value);
        }
        else {
            VideoSettings.applyResolution((Size) value);
            // Even sums end in an ArithmeticException.
            int quotient = 58 / 0;
        }
        sequence = VideoSizeConsumer.sequence;
        final int n2 = ((sequence | 0x6A) << 1) - (sequence ^ 0x6A);
        // Adding n2 | 0xFFFFFFFF, which is -1, makes n3 = n2 - 1; n2 is sequence + 106 = 106, so
        // n3 is 105 and odd.
        final int n3 = (n2 & ~0) + (n2 | 0xFFFFFFFF);
        VideoSizeConsumer.counter = n3 % 128;
        // An even sum runs into a NullPointerException.
        if (n3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
