/*
 * Computes the horizontal offset that brings an ellipsized line of an Android Layout back into
 * view when its text overflows the layout box. One method handles left-to-right paragraphs and the
 * other right-to-left ones. Both return 0 unless
 * setLogLevel.ForegroundServiceStartNotAllowedException accepts the line.
 */
package o;

import android.graphics.Paint;
import android.text.Layout;

public final class LongArray {
    // Horizontal shift needed for an ellipsized left-to-right line that starts left of zero.
    public static final float TargetApi(Layout layout, int i, Paint paint) {
        clearConnections.SuppressLint(layout, "");
        clearConnections.SuppressLint(paint, "");
        float lineLeft = layout.getLineLeft(i);
        // A direction of 1 is Layout.DIR_LEFT_TO_RIGHT, and only lines whose left edge lies below
        // zero need a shift.
        if (setLogLevel.ForegroundServiceStartNotAllowedException(layout, i) && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i));
            // The visible width is the distance from the line's left edge to the ellipsis start
            // plus the width of the ellipsis character. Example: lineLeft -20, ellipsis at x 80,
            // an ellipsis 10 wide and a width of 100 give 110. The left-aligned result is then 20
            // + (100 - 110) = 10, and the centred result is 20 - 5 = 15.
            float measureText = (primaryHorizontal - lineLeft) + paint.measureText("\u2026");
            if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                return Math.abs(lineLeft) + ((layout.getWidth() - measureText) / 2.0f);
            }
            return Math.abs(lineLeft) + (layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    // Horizontal shift needed for an ellipsized right-to-left line that ends past the layout width.
    public static final float value(Layout layout, int i, Paint paint) {
        clearConnections.SuppressLint(layout, "");
        clearConnections.SuppressLint(paint, "");
        if (setLogLevel.ForegroundServiceStartNotAllowedException(layout, i)) {
            int paragraphDirection = layout.getParagraphDirection(i);
            // A direction of -1 is Layout.DIR_RIGHT_TO_LEFT; a shift is needed only when the
            // line's right edge passes the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i));
                // This mirrors the left-to-right case, measuring from the right edge. Example:
                // width 100, lineRight 120, ellipsis at x 40 and 10 wide give 90. The result is
                // (100 - 120) - (100 - 90) = -30, or -20 - 5 = -25 when centred.
                float lineRight = (layout.getLineRight(i) - primaryHorizontal) + paint.measureText("\u2026");
                if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                    return (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - lineRight) / 2.0f);
                }
                return (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - lineRight);
            }
        }
        return 0.0f;
    }
}
