/*
 * Wraps a no-argument function as a zero-arity Lambda; invoke() runs it through value().
 */
package o

import kotlin.jvm.internal.Lambda

internal class DestinationLambda(
    private val destination: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        value()
    }

    fun value() {
        destination.invoke()
    }
}
