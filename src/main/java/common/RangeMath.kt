package common

import android.util.Range

/** Arithmetic on value ranges for the quick menus' sliders. */
object RangeMath {

    @JvmStatic
    fun getInstance(): RangeMath = this

    /** Where value lies in range: 0 at its lower end, 1 at its upper end. */
    @JvmStatic
    fun normalize(math: RangeMath, range: Range<Float>, value: Float): Float =
        (value - range.lower) / (range.upper - range.lower)

    /** The unit range 0..1. */
    @JvmStatic
    fun unitRange(): Range<Float> = Range(0f, 1f)

    /** Maps value from inMin..inMax linearly onto outMin..outMax (not clamped). */
    @JvmStatic
    fun mapValue(inMin: Float, inMax: Float, outMin: Float, outMax: Float, value: Float): Float =
        outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin)

    /** Maps value from the range [from] linearly onto the range [to]. */
    @JvmStatic
    fun remap(from: Range<Float>, to: Range<Float>, value: Float): Float =
        mapValue(from.lower, from.upper, to.lower, to.upper, value)

    /** The colour [fraction] of the way from [start] to [end], channel by channel. */
    @JvmStatic
    fun mix(start: FloatArray, end: FloatArray, fraction: Float): FloatArray =
        FloatArray(start.size) { start[it] + (end[it] - start[it]) * fraction }
}
