/*
 * Static helpers for layout. They include a shared default closeQuietly$value, a choice between
 * two getPreviousWindowIndex values by whether an int is zero, float negation, and placement of a
 * View at a rounded offset.
 */
package o;

import android.view.View;
import androidx.compose.ui.geometry.Offset;

public final class ViewLayouts {
    /**
     * Created once when the class loads, so every get() call returns the same instance.
     */
    private static final closeQuietly$value defaultValue = new getNextWindowIndex() {};

    public static final closeQuietly$value get() {
        return defaultValue;
    }

    public static final int valueFor(int i) {
        // Only 0 selects ForegroundServiceStartNotAllowedException(); every other int, negatives
        // included, selects SuppressLint().
        if (i == 0) {
            getPreviousWindowIndex.value value = getPreviousWindowIndex.value;
            return value.ForegroundServiceStartNotAllowedException();
        }
        getPreviousWindowIndex.value value2 = getPreviousWindowIndex.value;
        return value2.SuppressLint();
    }

    public static final float negateFloat(float f) {
        return -f;
    }

    public static final float negateInt(int i) {
        // The cast happens before negation, so Integer.MIN_VALUE gives 2147483648.0f instead of
        // wrapping back to a negative int.
        return -(float) i;
    }

    // Places the view at its rounded offset, keeping its measured size.
    public static final void layoutView(View view, setMaxVideoFrameRate holder) {
        PriorityTaskManager$PriorityTooLowException target = (PriorityTaskManager$PriorityTooLowException) ((setSelectUndeterminedTextLanguage) holder.MediaParser$SeekableInputReader.SuppressLint);
        clearConnections.SuppressLint(target, "");
        Offset.TargetApi companion = Offset.value;
        long offset = target.SuppressLint(Offset.TargetApi.value());
        float x = Offset.getArrayClass(offset);
        // Math.round(NaN) would quietly return 0, so NaN is rejected instead. Finite halves round
        // up, so 10.5 gives 11 and -10.5 gives -10.
        if (Float.isNaN(x)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int left = Math.round(x);
        float y = Offset.containsTypeVariable(offset);
        if (Float.isNaN(y)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int top = Math.round(y);
        // Needs a prior measure pass. For example, left 11 with a measured width of 100 gives
        // right 111.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }
}
