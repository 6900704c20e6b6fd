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
}
