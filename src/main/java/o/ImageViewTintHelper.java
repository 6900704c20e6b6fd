/*
 * Configures an image button inside a container. It derives focus, click, long-click and
 * accessibility flags from the listeners, and it tints the drawable using the combined drawable
 * state of the container and the icon. It also maps integer codes to ImageView scale types.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

final class ImageViewTintHelper {
    /**
     * The button is focusable when it has a click listener or the given long-click listener is
     * non-null. Accessibility importance is 1 in that case and 2 otherwise.
     */
    static void updateClickableState(PressableImageButton imageView, View.OnLongClickListener onLongClickListener) {
        boolean isClickable = ViewHelper.hasOnClickListeners(imageView);
        boolean focusable = false;
        boolean isEnabled = onLongClickListener != null;
        if (isClickable || isEnabled) {
            focusable = true;
        }
        imageView.setFocusable(focusable);
        imageView.setClickable(isClickable);
        imageView.setPressable(isClickable);
        imageView.setLongClickable(isEnabled);
        ViewHelper.setImportantForAccessibility(imageView, focusable ? 1 : 2);
    }

    static void applyIconTint(InputReaderHolder frameLayout, PressableImageButton imageView, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable = DrawableTintHelper.wrap(drawable).mutate();
            // A null or stateless list is applied as it is. A stateful list is reduced to the
            // single color for the merged state, falling back to its default color.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableTintHelper.setTintList(drawable, colorStateList);
            } else {
                DrawableTintHelper.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableState(frameLayout, imageView), colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableTintHelper.setTintMode(drawable, mode);
            }
        }
        // The wrap call may return a new object, so the view is updated only when the drawable
        // actually changed.
        if (imageView.getDrawable() != drawable) {
            imageView.setImageDrawable(drawable);
        }
    }

    static void refreshIconDrawableState(InputReaderHolder frameLayout, PressableImageButton imageView, ColorStateList colorStateList) {
        Drawable drawable = imageView.getDrawable();
        if (imageView.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int colorForState = colorStateList.getColorForState(mergeDrawableState(frameLayout, imageView), colorStateList.getDefaultColor());
        // Wrapping and mutating on each call keeps this tint change from spreading to other users
        // of the same drawable state.
        Drawable tinted = DrawableTintHelper.wrap(drawable).mutate();
        DrawableTintHelper.setTintList(tinted, ColorStateList.valueOf(colorForState));
        imageView.setImageDrawable(tinted);
    }

    // Concatenates the container's drawable state with the icon's own state.
    private static int[] mergeDrawableState(InputReaderHolder frameLayout, PressableImageButton imageView) {
        int[] drawableState = frameLayout.getDrawableState();
        int[] iconState = imageView.getDrawableState();
        int length = drawableState.length;
        // For example, a container state of length 3 and an icon state of length 2 give a length-5
        // array, with the container entries first.
        int[] array = Arrays.copyOf(drawableState, drawableState.length + iconState.length);
        System.arraycopy(iconState, 0, array, length, iconState.length);
        return array;
    }

    /**
     * Codes 0 to 3, 5 and 6 map to fixed types; 4 and every other value fall back to CENTER.
     */
    static ImageView.ScaleType toScaleType(int i) {
        if (i == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (i == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (i == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (i == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (i == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (i != 6) {
            return ImageView.ScaleType.CENTER;
        }
        return ImageView.ScaleType.CENTER_INSIDE;
    }
}
