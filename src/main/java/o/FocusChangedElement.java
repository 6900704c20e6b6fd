/*
 * Clamps a position to a bounding box and maps it between two elements. TargetApi(element, j)
 * first clamps j with SuppressLint, converts the result with value, then passes it to the target's
 * value.value. Both element fields start null. Until they are set, value returns its input
 * unchanged and SuppressLint clamps to the default bounds.
 */
package o;

import androidx.compose.ui.geometry.Offset;

public final class FocusChangedElement {
    /**
     * Final target fixed at construction; it receives the mapped position in TargetApi.
     */
    public final sendToTarget SuppressLint;
    public PriorityTaskManager$PriorityTooLowException ForegroundServiceStartNotAllowedException;
    public PriorityTaskManager$PriorityTooLowException ServiceStartNotAllowedException_3;

    public FocusChangedElement(sendToTarget target) {
        clearConnections.SuppressLint(target, "");
        this.SuppressLint = target;
    }

    public static int TargetApi(FocusChangedElement element, long j) {
        return element.SuppressLint.value.value(element.value(element.SuppressLint(j)));
    }

    /**
     * j is returned unchanged unless both elements are set. If either getArrayClass() is false,
     * the unmapped j goes to Offset.TargetApi.
     */
    public final long value(long j) {
        PriorityTaskManager$PriorityTooLowException first = this.ForegroundServiceStartNotAllowedException;
        if (first != null) {
            PriorityTaskManager$PriorityTooLowException second = this.ServiceStartNotAllowedException_3;
            Offset offset;
            if (second != null) {
                offset = Offset.TargetApi(first.getArrayClass() && second.getArrayClass() ? first.TargetApi(second, j) : j);
            } else {
                offset = null;
            }
            if (offset != null) {
                j = offset.ForegroundServiceStartNotAllowedException;
            }
        }
        return j;
    }

    public final long SuppressLint(long j) {
        supportFinishAfterTransition bounds;
        PriorityTaskManager$PriorityTooLowException first = this.ForegroundServiceStartNotAllowedException;
        if (first != null) {
            // Bounds come from the pair only when the first element reports true and the pair
            // lookup is non-null. In every other case, the default
            // supportFinishAfterTransition.ServiceStartNotAllowedException.value() is used.
            if (first.getArrayClass()) {
                PriorityTaskManager$PriorityTooLowException second = this.ServiceStartNotAllowedException_3;
                bounds = null;
                if (second != null) {
                    bounds = PriorityTaskManager$PriorityTooLowException.TargetApi(second, first);
                }
            } else {
                bounds = supportFinishAfterTransition.ServiceStartNotAllowedException.value();
            }
            if (bounds == null) {
                bounds = supportFinishAfterTransition.ServiceStartNotAllowedException.value();
            }
        } else {
            bounds = supportFinishAfterTransition.ServiceStartNotAllowedException.value();
        }
        // x is clamped to [bounds.value, bounds.SuppressLint] and y to
        // [bounds.ForegroundServiceStartNotAllowedException, bounds.TargetApi]. For example, with
        // an x range of 0 to 100, x = 120 becomes 100 and x = -5 becomes 0.
        float x = Offset.getArrayClass(j);
        float f = bounds.value;
        if (x < f) {
            x = bounds.value;
        } else {
            float x2 = Offset.getArrayClass(j);
            float f2 = bounds.SuppressLint;
            if (x2 > f2) {
                x = bounds.SuppressLint;
            } else {
                x = Offset.getArrayClass(j);
            }
        }
        float y = Offset.containsTypeVariable(j);
        float f3 = bounds.ForegroundServiceStartNotAllowedException;
        if (y < f3) {
            y = bounds.ForegroundServiceStartNotAllowedException;
        } else {
            float y2 = Offset.containsTypeVariable(j);
            float f4 = bounds.TargetApi;
            if (y2 > f4) {
                y = bounds.TargetApi;
            } else {
                y = Offset.containsTypeVariable(j);
            }
        }
        // Packs the clamped floats back into one long, with x's bits in the high 32 and y's bits
        // in the low 32. The mask stops a negative y's sign extension from overwriting x.
        return Offset.ForegroundServiceStartNotAllowedException((Float.floatToIntBits(y) & 4294967295L) | (((long) Float.floatToIntBits(x)) << 32));
    }
}
