/*
 * Offsets a Measurer on both axes by half the gap between a scaled value and a given size, then
 * reapplies its scale factor.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PositionLambda(
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
) : Lambda<Unit>(1), (Measurer) -> Unit {

    override fun invoke(measurer: Measurer) {
        position(measurer)
    }

    fun position(measurer: Measurer) {
        // For example, if scale(startX) returns 100 and startY is 40, the X offset is 50 - 20 =
        // 30.
        var half = measurer.scale(startX) / 2.0f
        measurer.offsetX(half - startY / 2.0f)
        half = measurer.scale(endX) / 2.0f
        measurer.offsetY(half - endY / 2.0f)
        measurer.updateScale(measurer.scaleFactor())
    }
}
