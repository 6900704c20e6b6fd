/*
 * Static helpers that route CompoundButton tint and drawable access to the platform's own button
 * methods. Tint list and tint mode calls go through TintImpl, and the drawable getter goes through
 * BaseImpl; each forwards its arguments unchanged and returns the platform's value.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonTints {
    public static void setButtonTintList(CompoundButton compoundButton, ColorStateList tint) {
        TintImpl.setTintList(compoundButton, tint);
    }

    public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
        return TintImpl.getTintList(compoundButton);
    }

    public static void setButtonTintMode(
            CompoundButton compoundButton, PorterDuff.Mode tintMode) {
        TintImpl.setTintMode(compoundButton, tintMode);
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
        return TintImpl.getTintMode(compoundButton);
    }

    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        return BaseImpl.getDrawable(compoundButton);
    }

    /**
     * Reads the button drawable directly from the widget.
     */
    static class BaseImpl {
        static Drawable getDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }

    /**
     * Each method calls the matching CompoundButton tint setter or getter with no extra handling,
     * so a null tint reaches the widget as null.
     */
    static class TintImpl {
        static void setTintList(CompoundButton compoundButton, ColorStateList tint) {
            compoundButton.setButtonTintList(tint);
        }

        static ColorStateList getTintList(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        static void setTintMode(CompoundButton compoundButton, PorterDuff.Mode tintMode) {
            compoundButton.setButtonTintMode(tintMode);
        }

        static PorterDuff.Mode getTintMode(CompoundButton compoundButton) {
            return compoundButton.getButtonTintMode();
        }
    }
}
