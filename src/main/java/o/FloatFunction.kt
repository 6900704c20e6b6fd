/*
 * Converts any Number to a Float and snaps it onto a grid of factor-sized steps.
 */
package o

import kotlin.math.abs

internal class FloatFunction(private val factor: Float) : connectToServices(1),
    Function1<Number, Float> {
    override fun invoke(number: Number): Float = interpolate(number.toFloat())

    // Rounds the value to the nearest multiple of factor.
    fun interpolate(absponzdistanceinkmBetween: Float): Float {
        // For factor 0.5 and input 1.3, the remainder 0.3 is nearest 0.5, the truncated quotient 2
        // adds 1.0, and the result is 1.5.
        val percentCamera =
            floatArrayOf(-factor, 0F, factor).toList().minBy {
                abs(
                    (it - absponzdistanceinkmBetween % factor)
                )
            }!!
        return percentCamera + factor * (absponzdistanceinkmBetween / factor).toInt()
    }
}
