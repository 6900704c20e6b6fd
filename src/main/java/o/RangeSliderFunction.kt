package o

import android.util.Range
import kotlin.jvm.internal.Lambda

internal class RangeSliderFunction(
    private val range: Range<Float>,
    private val onChange: Function3<Float, Float, Boolean, Unit>,
    private val scale: ValueScale.Factor,
    private val endState: isRound<Float>,
    private val startState: isRound<Float>
) : Lambda<Unit>(1), Function1<Float, Unit> {

    override fun invoke(p1: Float) {
        shiftBy(p1)
    }

    // Moves both values by f while the bound in the direction of travel is not reached,
    // then reports both values divided by the scale.
    fun shiftBy(f: Float) {
        // A zero shift, or a shift toward a bound already reached, leaves both values unchanged
        // and skips the callback.
        if ((f > 0.0f && DeferredValues.getEndValue(endState) < range.upper) ||
            (f < 0.0f && DeferredValues.getStartValue(startState) > range.lower)
        ) {
            // Each value is clamped on its own, so the gap can shrink at a bound: range 0..10,
            // start 7, end 9, shift +3 gives 10 and 10.
            DeferredValues.setStartValue(startState, range.clamp(DeferredValues.getStartValue(startState) + f))
            DeferredValues.setEndValue(endState, range.clamp(DeferredValues.getEndValue(endState) + f))
            onChange.invoke(
                DeferredValues.getStartValue(startState) / scale.value,
                DeferredValues.getEndValue(endState) / scale.value,
                true
            )
        }
    }
}
