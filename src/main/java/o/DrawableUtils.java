/*
 * Static helpers that tint a wrapped drawable, layer a second drawable over a first at a size that
 * fits inside it, add a fixed state value to a state array, and set an outline from a path by a
 * route chosen per SDK level. The methods are independent and share no state.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.util.Arrays;

public final class DrawableUtils {
    public static Drawable applyTint(Drawable drawable, ColorStateList
            colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList == null) {
            return drawable;
        }
        // mutate() keeps the tint list and mode from reaching other drawables that share the same
        // constant state. A null mode returns that tinted wrapper with no mode set.
        Drawable mutate = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(mutate, colorStateList);
        if (mode == null) {
            return mutate;
        }
        DrawableCompat.setTintMode(mutate, mode);
        return mutate;
    }

    /**
     * If either input is null, the other is returned unchanged. Otherwise drawable forms the
     * bottom layer and drawable2 becomes layer 1, which is sized below and given gravity 17.
     */
    public static Drawable combine(Drawable drawable, Drawable drawable2) {
        int intrinsicWidth;
        int intrinsicHeight;
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        // Three sizing cases. With no intrinsic size (-1), the overlay takes the base size; if it
        // is larger than the base in either dimension, it is shrunk to fit while keeping its
        // aspect ratio; otherwise it keeps its own size. Example: base 100x100 and overlay 200x100
        // give ratio 2, which is at least 1, so height is 100 / 2 = 50 and width is 100.
        if (drawable2.getIntrinsicWidth() == -1 || drawable2.getIntrinsicHeight() == -1) {
            intrinsicWidth = drawable.getIntrinsicWidth();
            intrinsicHeight = drawable.getIntrinsicHeight();
        } else if (drawable2.getIntrinsicWidth() > drawable.getIntrinsicWidth() || drawable2.getIntrinsicHeight() > drawable.getIntrinsicHeight()) {
            float aspectRatio = (float) drawable2.getIntrinsicWidth() / drawable2.getIntrinsicHeight();
            if (aspectRatio >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                intrinsicHeight = (int) (drawable.getIntrinsicWidth() / aspectRatio);
                intrinsicWidth = drawable.getIntrinsicWidth();
            } else {
                intrinsicHeight = drawable.getIntrinsicHeight();
                intrinsicWidth = (int) (drawable.getIntrinsicHeight() * aspectRatio);
            }
        } else {
            intrinsicWidth = drawable2.getIntrinsicWidth();
            intrinsicHeight = drawable2.getIntrinsicHeight();
        }
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }
    /**
     * Returns the same array when it already holds 16842912. Otherwise the value goes into the
     * first 0 slot of a clone, or is appended to a copy one longer: [5, 0, 0] becomes [5,
     * 16842912, 0] and [5] becomes [5, 16842912]. The scan stops at the first 0, so a matching
     * value after it is not seen.
     */
    public static int[] withCheckedState(int[] iArr) {
        int i = 0;
        while (true) {
            if (i >= iArr.length) {
                i = -1;
                break;
            } else if (iArr[i] == 16842912) {
                return iArr;
            } else {
                if (iArr[i] == 0) {
                    break;
                }
                i++;
            }
        }
        if (i != -1) {
            int[] copyOf = iArr.clone();
            copyOf[i] = 16842912;
            return copyOf;
        }
        int[] copyOf2 = Arrays.copyOf(iArr, iArr.length + 1);
        copyOf2[iArr.length] = 16842912;
        return copyOf2;
    }
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (path.isConvex()) {
                outline.setConvexPath(path);
            }
        } else {
            // Reached only on SDK Q, where setConvexPath is tried directly instead of checking
            // isConvex first.
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
                // Paths rejected by setConvexPath leave the outline unchanged.
            }
        }
    }
}
