/*
 * Reads the second value of the pair that destination returns.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecondFloatLambda(
    private val destination: () -> Pair<Float, Float>
) : Lambda<Float>(0), kotlin.jvm.functions.Function0<Float> {

    override fun invoke(): Float = secondValue()

    fun secondValue(): Float {
        // destination is called afresh on each read.
        val match = destination()
        return match.second
    }
}
