/*
 * Wraps a platform DisplayCutout so callers read its safe insets and waterfall insets through one
 * type. The constructor is private and wrap is its only caller, returning null for a null cutout,
 * so a wrapper always holds a cutout. The safe-inset getters forward to Api28Impl helpers, while
 * getWaterfallInsets checks the SDK level before calling into Api30Impl. Equality and hashing
 * follow the wrapped cutout.
 */
package o;

import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    private final DisplayCutout displayCutout;

    private DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final int getSafeInsetTop() {
        return Api28Impl.getSafeInsetTop(this.displayCutout);
    }

    public final int getSafeInsetBottom() {
        return Api28Impl.getSafeInsetBottom(this.displayCutout);
    }

    public final int getSafeInsetLeft() {
        return Api28Impl.getSafeInsetLeft(this.displayCutout);
    }

    public final int getSafeInsetRight() {
        return Api28Impl.getSafeInsetRight(this.displayCutout);
    }

    /**
     * On SDK 30 and later the platform Insets are converted through
     * ForegroundServiceStartNotAllowedException; earlier levels get the shared SuppressLint
     * constant instead.
     */
    public final AudioFocusManager$AudioFocusListener$$ExternalSyntheticLambda0 getWaterfallInsets() {
        if (Build.VERSION.SDK_INT >= 30) {
            return AudioFocusManager$AudioFocusListener$$ExternalSyntheticLambda0.ForegroundServiceStartNotAllowedException(Api30Impl.getWaterfallInsets(this.displayCutout));
        }
        return AudioFocusManager$AudioFocusListener$$ExternalSyntheticLambda0.SuppressLint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisplayCutoutCompat displayCutoutCompat = (DisplayCutoutCompat) obj;
        // Two wrappers are equal when DecoderReuseEvaluation$DecoderDiscardReasons.value accepts
        // their wrapped cutouts; objects of any other class are rejected before that.
        return DecoderReuseEvaluation$DecoderDiscardReasons.value(this.displayCutout, displayCutoutCompat.displayCutout);
    }

    @Override
    public final int hashCode() {
        // A null cutout hashes to 0; otherwise the wrapped cutout's own hash is used unchanged.
        DisplayCutout displayCutout = this.displayCutout;
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }

    public static DisplayCutoutCompat wrap(DisplayCutout displayCutout) {
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    /**
     * Static forwarders for the DisplayCutout safe-inset getters, kept apart from the wrapper's
     * own methods.
     */
    static class Api28Impl {
        static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }

        static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }
    }

    static class Api30Impl {
        static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }
}
