/*
 * Adapts a Boolean provider into a no-argument function: invoke delegates to get, which returns
 * provider.get() unchanged, and both store a derived value in the shared counter.
 */
package o

import o.Provider as ValueSource

internal class BooleanLazySupplier internal constructor(
    private val provider: ValueSource<Boolean>
) : BaseLambda(0), NoArgFunction<Any?> {

    fun get(): Boolean? {
        val current = position
        val common = current and 0xd
        // The bit mix equals position + 13, and position is never reassigned, so next is always 14
        // and control reaches the direct return below.
        val next = ((current or 0xd) and common.inv()) + (common shl 1)
        counter = next % 128
        if (next % 2 != 0) {
            val result = provider.get()
            // Throws ArithmeticException
            val quotient = 71 / 0
            return result
        }
        return provider.get()
    }

    override fun invoke(): Any? {
        val current = position
        val next = current + 98 - 1
        counter = next % 128
        if (next % 2 != 0) {
            val result = get()
            // Throws ArithmeticException
            val quotient = 21 / 0
            return result
        }
        return get()
    }

    companion object {
        // Counters advanced on every call
        private var position = 1
        private var counter = 0
    }
}
