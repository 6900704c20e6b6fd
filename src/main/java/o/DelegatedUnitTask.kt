/*
 * Wraps a no-argument callback as a Kotlin Function0: invoke hands control to clear, which runs
 * the wrapped destination, with the shared companion counters updated before and after it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DelegatedUnitTask(private val destination: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        serviceState = (state + 43) % 128
        clear()
        serviceState = (state + 21) % 128
    }

    fun clear() {
        val value = state + 7
        // Every write reduces modulo 128, so serviceState stays within 0..127.
        serviceState = value % 128
        destination.invoke()
        if (value % 2 != 0) {
            val crash = 6 / 0
        }
    }

    companion object {
        // Rolling counters; an odd result in clear ends in an ArithmeticException.
        private var state = 1

        private var serviceState = 0
    }
}
