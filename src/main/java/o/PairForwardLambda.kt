/*
 * Forwards each received pair to released.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PairForwardLambda(
    private val released: (Pair<Float, Float>) -> Unit
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Pair<Float, Float>, Unit> {

    override fun invoke(match: Pair<Float, Float>) {
        // A new pair with the same two values is built before forwarding.
        Pair(match.first, match.second).also(released)
    }
}
