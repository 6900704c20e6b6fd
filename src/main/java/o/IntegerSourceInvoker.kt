/*
 * Exposes a ValueHolder<Int> as an Int function; invoke calls service to read it, updating a
 * shared seed.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IntegerSourceInvoker(private val source: ValueHolder<Int>) : Lambda<Int>(0), () -> Int {
    private companion object {
        private var seed: Int = 1
        private var counter: Int = 0
    }

    // The counters are integrity checks: an unexpected parity aborts the call.
    override fun invoke(): Int {
        seed = (counter + 23) % 128
        val result = service()
        seed = (counter + 77) % 128
        return result
    }

    private fun service(): Int {
        seed = (counter + 59) % 128
        val result = source.getValue()
        // Counter is never reassigned and stays 0, so end is 75, which is odd, and seed becomes 75
        // before invoke sets it to 77.
        val end = counter + 75
        seed = end % 128
        if (end % 2 == 0) throw NullPointerException()
        return result
    }
}
