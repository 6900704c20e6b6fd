package com.calmezo.CustomViews;

import android.graphics.Color;

/**
 * Colour arithmetic for the PaintCode drawings.
 */
class PaintCodeColor {

    /** Mixes two colours channel by channel, alpha included: fraction 0 gives color1, 1 gives color2. */
    static int colorByBlendingColors(int color1, float fraction, int color2) {
        fraction = Math.min(1f, Math.max(0f, fraction));
        float rest = 1f - fraction;
        return Color.argb(
                (int) (Color.alpha(color1) * rest + Color.alpha(color2) * fraction),
                (int) (Color.red(color1) * rest + Color.red(color2) * fraction),
                (int) (Color.green(color1) * rest + Color.green(color2) * fraction),
                (int) (Color.blue(color1) * rest + Color.blue(color2) * fraction));
    }
}
