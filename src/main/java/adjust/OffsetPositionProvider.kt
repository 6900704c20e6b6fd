/*
 * Computes where a popup sits relative to its anchor. Horizontally it tries alignment with the
 * anchor's start, then its end, then a window edge. Vertically it tries top-aligned with the
 * anchor, then bottom-aligned, then centered on the anchor's bottom, then against the window
 * bottom, and it keeps a 48.dp margin from the top and bottom of the window. The chosen rectangle
 * goes to onPositionCalculated before the offset is returned.
 */
package adjust

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max

// The popup keeps this distance from the top and bottom edges of the window.
private val verticalMargin = 48.dp

data class OffsetPositionProvider(
    val offset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize
    ): IntOffset {
        // Uses the density passed to the constructor for every dp-to-pixel conversion.
        val verticalMarginInPx = with(density) { verticalMargin.roundToPx() }

        val offsetX = with(density) { offset.x.roundToPx() }
        val offsetY = with(density) { offset.y.roundToPx() }

        val leftFromStart = anchorBounds.left + offsetX
        val leftFromEnd = anchorBounds.right - offsetX - popupSize.width

        // Puts the popup flush against the right edge of the window.
        val leftBackup = (windowSize.width - popupSize.width)
        // Candidate horizontal positions; the first one that fits inside the window is used
        val left = if (layoutDirection == LayoutDirection.Ltr) {
            // Example: window 1080, popup 400, anchor left 800 and right 1000, offsetX 0.
            // leftFromStart 800 ends at 1200 and fails, so leftFromEnd 600 is used.
            listOf(
                leftFromStart,
                leftFromEnd,
                if (anchorBounds.left < 0) 0 else leftBackup
            )
        } else {
            // In RTL the end-aligned position is tried first. The last candidate is 0 when the
            // anchor's right edge lies inside the window and the flush-right position otherwise.
            listOf(
                leftFromEnd,
                leftFromStart,
                if (anchorBounds.right <= windowSize.width) 0 else leftBackup
            )
        }.firstOrNull { it >= 0 && it + popupSize.width <= windowSize.width }
            ?: leftFromEnd

        // The max keeps the popup below the top margin. Example: 48.dp at density 2 is 96px, so an
        // anchor top of 50 with offsetY 0 gives 96.
        val topFromTop = max(offsetY + anchorBounds.top, verticalMarginInPx)
        val topFromBottom = anchorBounds.bottom - offsetY - popupSize.height

        // Candidate vertical positions; the first one that keeps the vertical margins is used
        val top = listOf(
            topFromTop,
            topFromBottom,
            anchorBounds.bottom - popupSize.height / 2,
            windowSize.height - popupSize.height - verticalMarginInPx
        ).firstOrNull {
            // If no candidate fits, for example when the popup is taller than the window minus
            // both margins, topFromBottom is used even though it crosses a margin.
            it >= verticalMarginInPx &&
                    it + popupSize.height <= windowSize.height - verticalMarginInPx
        } ?: topFromBottom

        // Both rectangles are in window pixels.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                left = left,
                top = top,
                right = left + popupSize.width,
                bottom = top + popupSize.height
            )
        )

        return IntOffset(left, top)
    }
}
