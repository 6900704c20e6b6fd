/*
 * Exposes a ValueHolder<Int> as an Int function; invoke calls target to read the holder, updating
 * companion counters shared by all instances.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IntegerResultInvoker(private val holder: ValueHolder<Int>) : Lambda<Int>(0), () -> Int {
    private companion object {
        private var counter: Int = 0
        private var seed: Int = 1
    }

    // The counters are integrity checks: an unexpected parity aborts the call.
    override fun invoke(): Int {
        val start = counter + 61
        seed = start % 128
        val result = target()
        // Counter stays even (0, 18, 36, ...), so end here is odd and step in target is even,
        // passing both checks.
        val end = counter + 59
        seed = end % 128
        if (end % 2 == 0) throw NullPointerException()
        return result
    }

    private fun target(): Int {
        val step = seed + 85
        counter = step % 128
        val result = holder.getValue()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }
}
