package o;

import android.graphics.Rect;

/**
 * Converts an integer Rect into a FloatRect, with the same edges in left, top, right, bottom
 * order.
 */
public final class RectConversions {
    public static final FloatRect toFloatRect(Rect rect) {
        ParameterChecks.checkNotNull(rect, "");
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
