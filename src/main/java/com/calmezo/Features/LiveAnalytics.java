/*
 * Keeps the global live-analytics filter mode and the fading overlay values a renderer reads.
 * changeMode validates the mode and, for the focus modes, stores one-pixel offsets in normalized
 * coordinates taken from the preview size. In ZEBRA_FOCUS mode the show and hide calls turn the
 * overlays on or off, and each getter call fades a hidden overlay by a fixed step.
 */
package com.calmezo.Features;

import android.util.Log;

import com.calmezo.Profiles.VideoProfile;

public class LiveAnalytics
{
    private static final String TAG = LiveAnalytics.class.getSimpleName();
    public static final int NO_FILTER = 0;
    public static final int CLIPPING = 1;
    public static final int FALSE_COLOR = 2;
    public static final int ZEBRA_STRIPES = 3;
    public static final int FOCUS_PEAKING = 4;
    public static final int ZEBRA_FOCUS = 5;
    private static int filterMode = 0;

    // for focus peaking and zebra stripes
    private static boolean showFocusPeaking;
    private static boolean showZebraStripes;
    private static float focusAlpha = 0.f;
    private static float zebraAlpha = 0.f;
    private static float wOffset = 0.f;
    private static float hOffset = 0.f;
    private static float decrement;
    private static final float FADE_TIME = 1.5f;	// set fade out time for zebra and focus

    public static void changeMode(int mode)
    {
        Log.d(TAG, "changeMode: " + mode);

        // Reselecting the current mode keeps the existing offsets and alphas.
        if(filterMode != mode)
        {
            switch (mode)
            {
                case NO_FILTER: // continue
                case CLIPPING:  // continue
                case FALSE_COLOR:   // continue
                case ZEBRA_STRIPES:
                    break;
                // Zeroes both alphas, then falls through to compute the same offsets as
                // FOCUS_PEAKING.
                case ZEBRA_FOCUS:
                {
                    focusAlpha = 0.f;
                    zebraAlpha = 0.f;
                }
                    // continue
                case FOCUS_PEAKING:
                    // Example: a 1920-pixel-wide preview gives 1/1920 ≈ 0.00052, one pixel in the
                    // 0–1 texture range.
                    wOffset = 1.f / VideoProfile.getVideoPreviewSurfaceSize().getWidth();
                    hOffset = 1.f / VideoProfile.getVideoPreviewSurfaceSize().getHeight();
                    break;
                // An unknown mode is logged and stored as NO_FILTER.
                default:
                    Log.e(TAG, "Mode " + mode + " doesn't exist, using mode 0 instead.");
                    mode = NO_FILTER;
                    break;
            }
            filterMode = mode;
        }
    }

    public static void showFocusPeaking()
    {
        if(filterMode == ZEBRA_FOCUS)
        {
            focusAlpha = 0.75f;
            showFocusPeaking = true;
            // Example: at a capture rate of 30, decrement = 1/30/1.5 ≈ 0.0222. A 0.75 alpha then
            // reaches 0 after about 34 getter calls, about 1.1 s if the getter is called once per
            // frame.
            decrement = 1.f / VideoProfile.getCaptureRate() / FADE_TIME;
        }
    }

    public static void showZebraStripes()
    {
        if(filterMode == ZEBRA_FOCUS)
        {
            zebraAlpha = 0.75f;
            showZebraStripes = true;
            decrement = 1.f / VideoProfile.getCaptureRate() / FADE_TIME;
        }
    }

    /**
     * Only drops the hold; the fade itself happens in getFocusAlpha.
     */
    public static void hideFocusPeaking()
    {
        if(filterMode == ZEBRA_FOCUS)
            showFocusPeaking = false;
    }

    public static void hideZebraStripes()
    {
        if(filterMode == ZEBRA_FOCUS)
            showZebraStripes = false;
    }

    public static int getFilterMode()
    {
        return filterMode;
    }

    /**
     * Each call while hidden lowers the alpha by decrement, clamped at 0. While shown, the alpha
     * stays at 0.75. decrement is 0 until a show call sets it.
     */
    public static float getZebraAlpha()
    {
        if(!showZebraStripes)
        {
            zebraAlpha -= decrement;
            if(zebraAlpha < 0)
                zebraAlpha = 0.f;
        }

        return zebraAlpha;
    }

    public static float getFocusAlpha()
    {
        if(!showFocusPeaking)
        {
            focusAlpha -= decrement;
            if(focusAlpha < 0)
                focusAlpha = 0.f;
        }

        return focusAlpha;
    }
    public static float getWidthOffset()
    {
        return wOffset;
    }
    public static float getHeightOffset()
    {
        return hOffset;
    }
}
