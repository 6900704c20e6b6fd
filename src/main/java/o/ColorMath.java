package o;

import androidx.core.graphics.ColorUtils;

/** Colour arithmetic on packed ARGB ints (handed on to androidx ColorUtils). */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha replaced. */
    public static int channel(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
