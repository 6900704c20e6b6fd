/*
 * Binds a fixed number to a one-argument callback so that it can run as a no-argument function.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Calls the callback [released] when invoked.
 */
internal class AdjustEventLambda(
    private val released: (Int) -> Unit,
    private val number: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Invoking the lambda and calling value directly do the same thing, because invoke delegates
     * to value.
     */
    override fun invoke() {
        value()
    }

    fun value() {
        released(number)
    }
}
