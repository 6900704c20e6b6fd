/*
 * Gives static entry points for working on an Android Drawable: mirroring, hotspots, tinting,
 * theming, color filters, inflation, alpha and layout direction. Most public methods forward to
 * one of three nested helper classes, which call the same-named Drawable method directly, with no
 * platform version check on the way. wrap and unwrap pair up so that callers can hand a drawable
 * to tint calls and later recover the underlying instance. The class keeps no state, so calls may
 * come in any order.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {

    /**
     * Calls the Drawable directly rather than through a helper; a null drawable ends in a
     * NullPointerException here, as it does in every forwarding method.
     */
    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        DrawableApi19.setAutoMirrored(drawable, mirrored);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return DrawableApi19.isAutoMirrored(drawable);
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        DrawableApi21.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableApi21.setHotspotBounds(drawable, left, top, right, bottom);
    }

    public static void setTint(Drawable drawable, int tint) {
        DrawableApi21.setTint(drawable, tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tintList) {
        DrawableApi21.setTintList(drawable, tintList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableApi21.setTintMode(drawable, mode);
    }

    public static int getAlpha(Drawable drawable) {
        return DrawableApi19.getAlpha(drawable);
    }

    public static void applyTheme(Drawable drawable, Resources.Theme theme) {
        DrawableApi21.applyTheme(drawable, theme);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return DrawableApi21.canApplyTheme(drawable);
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return DrawableApi21.getColorFilter(drawable);
    }

    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Any XmlPullParserException or IOException raised while parsing reaches the caller unchanged,
     * since neither this method nor its helper catches them.
     */
    public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        DrawableApi21.inflate(drawable, resources, xmlPullParser, attributeSet, theme);
    }

    /**
     * Each helper method is a single call on the drawable, so what the public methods return
     * (mirroring flag, alpha) comes from the Drawable itself.
     */
    static class DrawableApi19 {
        static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        static void setAutoMirrored(Drawable drawable, boolean mirrored) {
            drawable.setAutoMirrored(mirrored);
        }

        static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }
    }

    /**
     * Holds the hotspot, tint, theme, color filter and inflation calls; setTint, setTintList and
     * setTintMode all act on the same drawable that wrap handed out.
     */
    static class DrawableApi21 {
        static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }

        static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }
    }

    /**
     * Reached only through the public layout direction methods at the end of the class.
     */
    static class DrawableApi23 {
        static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }
    }

    /**
     * The result type T is picked by the caller, so a mismatch shows up as a ClassCastException
     * where the result is assigned, not here. A WrappingDrawable yields its inner drawable; any
     * other drawable, including whatever wrap returned, comes back as the same object.
     */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        return drawable instanceof WrappingDrawable ? (T) ((WrappingDrawable) drawable).getInnerDrawable() : (T) drawable;
    }

    /**
     * Returns the argument itself, so tint changes made through the result change the original
     * drawable, and unwrap on the result gives that same drawable back.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /**
     * Passes on the boolean from Drawable.setLayoutDirection, which tells whether the new
     * direction changed how the drawable looks.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableApi23.setLayoutDirection(drawable, layoutDirection);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return DrawableApi23.getLayoutDirection(drawable);
    }
}
