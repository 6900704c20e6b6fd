/*
 * Measures the child once with the incoming constraints and then raises each reported dimension to
 * the matching half of minSize, rounded to pixels through the scope. A child that is larger than
 * minSize keeps its own size. Equality and hash both go through PackedSize, so instances with
 * equal minSize compare equal.
 */
package o

import kotlin.math.roundToInt

// Lays the content out at least at minSize and centres it in the extra space.
class PaddingWidth(val minSize: Long) : Measurer {

    override fun measure(
        scope: Scope,
        p1: Measurable,
        p2: Long
    ): BoundBundle {
        val placeable = p1.measure(p2)
        val width =
            maxOf(
                placeable.width,
                scope.roundToPx(
                    PackedSize.width(
                        minSize
                    )
                )
            )
        val height =
            maxOf(
                placeable.height,
                scope.roundToPx(
                    PackedSize.height(minSize)
                )
            )
        // Offsets split the extra space, rounding a half pixel up: a width of 100 around a
        // 61-pixel child gives 39 / 2f = 19.5, so the child goes at x = 20.
        return scope.layout(width, height) {
            placeable.place(
                ((width - placeable.width) / 2f).roundToInt(),
                ((height - placeable.height) / 2f).roundToInt()
            )
        }
    }

    override fun equals(other: Any?) = when (other) {
        is PaddingWidth -> PackedSize.isEqual(
            minSize,
            other.minSize
        )
        else -> false
    }

    override fun hashCode() = PackedSize.hash(minSize)

}
