/*
 * Exposes a ValueHolder<Boolean> as a Boolean function; invoke calls target, which reads the
 * holder, and both update companion counters shared by all instances.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BooleanResultInvoker(private val holder: ValueHolder<Boolean>) : Lambda<Boolean>(0), () -> Boolean {
    private companion object {
        private var counter: Int = 0
        private var seed: Int = 1
    }

    // The counters are integrity checks: an unexpected parity aborts the call.
    override fun invoke(): Boolean {
        val start = seed + 9
        counter = start % 128
        val result = target()
        if (start % 2 != 0) throw ArithmeticException("/ by zero")
        val end = seed + 51
        counter = end % 128
        if (end % 2 != 0) throw NullPointerException()
        return result
    }

    private fun target(): Boolean {
        val start = seed + 97
        counter = start % 128
        val result = holder.getValue()
        val end = counter + 99
        // From seed 1 and counter 0, counter becomes 98, end 197 gives seed 69, and invoke's end
        // is 69 + 51 = 120, which is even.
        seed = end % 128
        if (end % 2 == 0) throw NullPointerException()
        return result
    }
}
