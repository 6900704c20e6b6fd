/*
 * Singleton one-argument lambda that casts its argument to a String and passes it to suppress,
 * stepping two counters modulo 128 around the call.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ParcelizerTask : Lambda<Unit>(1), Function1<Any?, Unit> {
    // Rolling counters; some parities end in an exception.
    private var state = 0

    private var serviceState = 1

    init {
        val value = state + 37
        serviceState = value % 128
        if (value % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(TOKEN: Any?) {
        val value = state + 81
        serviceState = value % 128
        // Null or non-String arguments make this cast throw.
        suppress(TOKEN as String)
        val value2 = serviceState + 121
        state = value2 % 128
        // First call from state 0: suppress leaves serviceState at 17, so value2 is 138 and state
        // becomes 10; 138 is even, so the call returns.
        if (value2 % 2 == 0) {
            return
        }
        val crash = 26 / 0
    }

    private fun suppress(event: String) {
        serviceState = (state + 85) % 128
        serviceState = (state + 17) % 128
    }
}
