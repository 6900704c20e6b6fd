package com.calmezo.CustomViews;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels of the screen in use.
 */
public final class PixelUtil {

    private PixelUtil() {
    }

    /** The whole number of pixels nearest to dp density-independent pixels. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
