/*
 * Exposes a ValueHolder<Boolean> as a Boolean function; invoke calls source, which reads the
 * holder, with parity checks before returning.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BooleanSourceInvoker(private val holder: ValueHolder<Boolean>) : Lambda<Boolean>(0), () -> Boolean {
    private companion object {
        /**
         * Seed is never reassigned, so step is 28, start is 14 and end is 100; all are even, and
         * the checks pass.
         */
        private var seed: Int = 1
        private var counter: Int = 0
    }

    // The counters are integrity checks: an unexpected parity aborts the call.
    override fun invoke(): Boolean {
        val step = seed + 27
        counter = step % 128
        val result = source()
        if (step % 2 != 0) throw NullPointerException()
        return result
    }

    private fun source(): Boolean {
        val start = seed + 13
        counter = start % 128
        val result = holder.getValue()
        if (start % 2 != 0) throw NullPointerException()
        val end = seed + 99
        counter = end % 128
        if (end % 2 != 0) throw NullPointerException()
        return result
    }
}
