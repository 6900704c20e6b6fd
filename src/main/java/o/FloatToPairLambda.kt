/*
 * Sends released a pair of the given float and destination's second value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FloatToPairLambda(
    private val released: (Pair<Float, Float>) -> Unit,
    private val destination: () -> Pair<Float, Float>
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Float, Unit> {

    override fun invoke(p1: Float) {
        // destination runs on every call.
        val match = destination()
        Pair(p1, match.second).also(released)
    }
}
