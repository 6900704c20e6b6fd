package o;

import android.graphics.Rect;

/**
 * Converts an integer Rect into Compose's float Rect, with the same edges in left, top, right, bottom
 * order.
 */
public final class RectConversions {
    public static final androidx.compose.ui.geometry.Rect toFloatRect(Rect rect) {
        ParameterChecks.checkNotNull(rect, "");
        return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
