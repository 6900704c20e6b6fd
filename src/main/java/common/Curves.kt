package common

import android.util.Range

/** The curves that place a slider's 0..1 input in its range. */
object Curves {

    /** The straight curve: the input as it is. */
    @JvmStatic
    fun defaultCurve(): (Float) -> Float = { it }

    /** The point of [range] that [curve] gives for [input] (0 at its lower end, 1 at its upper end). */
    @JvmStatic
    fun value(range: Range<Float>, curve: (Float) -> Float, input: Float): Float =
        range.lower + curve(input) * (range.upper - range.lower)
}
