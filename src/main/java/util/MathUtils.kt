package util

import android.util.Range

object MathUtils {
    /** Clamps [value] to the range 0..1. */
    @JvmStatic
    fun setIconSize(value: Float): Float =
        kotlin.math.max(0f, kotlin.math.min(1f, value))

    /** Maps [value] linearly from [fromRange] onto [toRange]. */
    @JvmStatic
    fun setInnerDrawable(fromRange: Range<Float>, toRange: Range<Float>, value: Float): Float {
        // Values outside fromRange are not clamped, so the fraction falls outside 0..1. Equal
        // bounds divide by zero, giving NaN or Infinity.
        val fraction: Float = (value - fromRange.lower) / (fromRange.upper - fromRange.lower)
        // For example, mapping 0..10 onto 100..200 with value 5 gives fraction 0.5 and result 150.
        return toRange.lower + (toRange.upper - toRange.lower) * fraction
    }

    /** Maps [position] from 0..[length] linearly onto 2..[end]. */
    @JvmStatic
    fun dispatchMediaPlayerPause(length: Double, end: Double, position: Double): Double =
        (end - 2.0) * (position / length) + 2.0

    /** Maps [value] from [fromStart]..[fromEnd] linearly onto 1..[toEnd]. */
    @JvmStatic
    fun dispatchMediaPlayerPause(fromStart: Float, fromEnd: Float, toEnd: Float, value: Float): Float =
        1f + (toEnd - 1f) * ((value - fromStart) / (fromEnd - fromStart))
}
