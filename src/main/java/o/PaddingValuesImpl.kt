/*
 * Holds four fixed Dp insets for Compose padding queries, and equals, hashCode and toString all
 * work by value over the same four fields.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * [PaddingValues] where the start/end depend on the layout direction.
 */
class PaddingValuesImpl(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp
) : PaddingValues {
    /**
     * Rtl swaps the sides: with start=8.dp and end=16.dp, left is 16.dp in Rtl and 8.dp in Ltr.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateTopPadding() = top

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) end else start

    override fun calculateBottomPadding() = bottom

    override fun equals(other: Any?): Boolean {
        // Other PaddingValues types with the same insets still compare unequal.
        if (other !is PaddingValuesImpl) return false
        return start == other.start &&
            top == other.top &&
            end == other.end &&
            bottom == other.bottom
    }

    override fun hashCode(): Int {
        // Folds start, top, end and bottom with multiplier 31, over the same fields that equals
        // checks.
        return (((start.hashCode() * 31 + top.hashCode()) * 31) + end.hashCode()) * 31 +
            bottom.hashCode()
    }

    override fun toString(): String {
        return "PaddingValues(" +
            "start=$start, top=$top, end=$end, bottom=$bottom" +
            ")"
    }
}
