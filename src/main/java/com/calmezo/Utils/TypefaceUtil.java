/*
 * Loads the app's typefaces from asset files. The regular face is created once and cached in a
 * static field, while the bold face is created anew on each call.
 */
package com.calmezo.Utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceUtil {

    private static final String regularFont = "fonts/HelveticaNeue Light.ttf";
    private static final String boldFont = "fonts/HelveticaNeue Medium.ttf";

    private static Typeface regularFontTypeface;

    /**
     * A null context before the first load returns null. After the first load the cached face is
     * returned, whatever context is passed.
     */
    public static Typeface getFont(Context context) {
        if (regularFontTypeface == null && context != null) {
            regularFontTypeface = Typeface.createFromAsset(context.getAssets(), regularFont);
        }
        return regularFontTypeface;
    }

    public static Typeface getBoldFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), boldFont);
    }
}
