/*
 * Keeps a float target and a current value, animating toward each new target in a coroutine on the
 * given scope; the target changes at once, while the current value changes only when the animation
 * finishes.
 */
package app

import android.util.Range
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AnimatedRangeValue(
    private val scope: CoroutineScope,
    private val range: Range<Float>,
    private val startAnimation: ValueAnimation<Float>,
    private val endAnimation: ValueAnimation<Float>,
    private val valueAnimation: ValueAnimation<Float>,
) {
    fun interface Listener {
        fun onValueChanged(value: Float)
    }

    private var targetValue: Float = 0f
    private var currentValue: Float = 0f

    // Stores the new target and animates towards it on the given scope.
    fun setTargetValue(value: Float) {
        targetValue = value
        scope.launch {
            valueAnimation.animateTo(value)
            // Set only after animateTo returns, so getCurrentValue reports the old value while the
            // animation runs, or if it throws.
            currentValue = value
        }
    }

    fun getCurrentValue(): Float = currentValue
}
