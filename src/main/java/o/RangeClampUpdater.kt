package o

import android.util.Range

/**
 * Drag handler for the upper thumb: moves it by the drag delta as long as it stays
 * above the lower thumb plus the minimum gap, then reports both values scaled.
 */
internal class RangeClampUpdater(
    private val offset: ColorTransforms.ServiceStartNotAllowedException,
    private val range: Range<Float>,
    private val callback: Function3<in Float, in Float, in Boolean, Unit>,
    private val scale: ColorTransforms.ServiceStartNotAllowedException,
    private val target: isRound<Float>,
    private val source: isRound<Float>
) : connectToServices(1), Function1<Float, Unit> {

    override fun invoke(delta: Float): Unit {
        update(delta.toFloat())
        return Unit
    }

    fun update(desired: Float) {
        val currentVal = RangeThumbValues.getEnd(target).toFloat() + desired
        val previous = RangeThumbValues.getStart(source).toFloat()
        // Strict test on the unclamped value: a move that would land exactly at start plus the gap
        // is dropped whole, not snapped to that limit.
        if (currentVal > previous + offset.value) {
            val clamped = range.clamp(currentVal)

            RangeThumbValues.setEnd(target, clamped)

            // Reports start and end divided by scale, e.g. 20 and 85 over 100 give 0.2 and 0.85;
            // this handler always passes false.
            callback.invoke(
                RangeThumbValues.getStart(source).toFloat() / scale.value,
                RangeThumbValues.getEnd(target).toFloat() / scale.value,
                false
            )
        }
    }
}
