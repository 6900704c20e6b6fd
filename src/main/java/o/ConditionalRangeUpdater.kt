package o

import android.util.Range

/**
 * Drag handler for the lower thumb: moves it by the drag delta as long as it stays
 * below the upper thumb minus the minimum gap, then reports both values scaled.
 */
internal class ConditionalRangeUpdater(
    private val threshold: ColorTransforms.ServiceStartNotAllowedException,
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
        val currentVal = RangeThumbValues.getStart(target).toFloat() + desired
        val previous = RangeThumbValues.getEnd(source).toFloat()

        // Strict test before clamping: a start that would reach end minus the threshold is
        // rejected whole, leaving the thumb where it was.
        if (currentVal < previous - threshold.value) {
            val clamped = range.clamp(currentVal)

            RangeThumbValues.setStart(target, clamped)

            // Start and end divided by scale, e.g. 30 and 90 over 100 report 0.3 and 0.9; this
            // handler always passes true.
            callback.invoke(
                RangeThumbValues.getStart(target).toFloat() / scale.value,
                RangeThumbValues.getEnd(source).toFloat() / scale.value,
                true
            )
        }
    }
}
