/*
 * Moves a stored float by a delta, clamps it to a range, and reports where the result sits in that
 * range as a fraction through the released callback. When floats is non-empty and the index check
 * returns true, the entry of floats nearest that fraction is chosen and passed to bytes. invoke
 * lets the class serve as a one-argument function that forwards a number to shift.
 */
package o

import android.util.Range

class RangeAdjuster(
    private var range: Range<Float>,
    private var released: Function1<in Float, Unit>,
    private val floats: FloatArray?,
    private var index: getReadIndex,
    private var bytes: setReasonBytes<Float>,
    private var round: isRound<Float>,
): connectToServices(1), Function1<Any?, Unit> {
    fun shift(f: Float) {
        ContinuationHelper.ForegroundServiceStartNotAllowedException(
            round,
            range.clamp(ContinuationHelper.value(round).toFloat() + f)
        )
        val value = ContinuationHelper.value(round).toFloat()

        val lower: Float = range.lower
        val upper = range.upper
        // For a range of 10 to 20 and a value of 15, the fraction is 0.5.
        val lower2: Float = range.lower
        // Position of the new value inside the range, as a fraction
        val f2 = (value - lower) / (upper - lower2)
        released.invoke(f2)
        if (floats != null && floats.isNotEmpty()) {
            val b = index.ServiceStartNotAllowedException().invoke() as Boolean

            if (b) {
                val value2 = bytes.createSpecializedTypeReference()

                var fl = if (value2 is getReason.ServiceStartNotAllowedException) -1.0f else (value2 as Number).toFloat()

                val max = Math.max(fl, f2)
                val min = Math.min(fl, f2)
                // The starting distance is from the current choice to the fraction, and an entry
                // replaces the choice only when it is strictly closer. With a choice of 0.5, a
                // fraction of 0.3 and floats of 0.25 and 0.4, 0.25 wins.
                var f3 = max - min
                // Pick the given point nearest to the new fraction
                for (f4 in floats) {
                    val max2 = Math.max(f4, f2)
                    val min2 = Math.min(f4, f2)
                    val f5 = max2 - min2
                    if (f5 < f3) {
                        index.ForegroundServiceStartNotAllowedException()
                        fl = f4
                        f3 = f5
                    }
                }
                bytes.SuppressLint(fl)
            }
        }
    }

    override fun invoke(p: Any?): Unit {
        // Any argument that is not a Number throws ClassCastException.
        shift((p as Number).toFloat())
        return Unit
    }
}
