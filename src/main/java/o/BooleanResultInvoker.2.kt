/*
 * Exposes a ValueSource<Boolean> as an untyped zero-argument function: invoke calls fetch, which
 * reads current() from the source, and returns that Boolean? unchanged.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BooleanResultInvoker(private val round: ValueSource<Boolean>) : Lambda<Any?>(0), Function0<Any?> {
    public final override operator fun invoke(): Any? {
        val i = stateA + 57
        stateB = i % 128
        val fetch = fetch()
        val i2 = stateA + 89
        stateB = i2 % 128
        // On the first call, fetch leaves stateA at 27 (58 + 97 = 155 wraps modulo 128), so 27 +
        // 89 = 116 is even and the value is returned here.
        if (i2 % 2 == 0) {
            return fetch
        }
        (null as Array<Any?>?)!!.size
        return fetch
    }

    public fun fetch(): Boolean? {
        val i = stateB + 69
        stateA = i % 128
        val invoke: Boolean? = this.round.current()
        val i3 = stateB + 97
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            42 / 0
        }
        return invoke
    }

    companion object {
        // Rolling counters updated on every call; their parity picks the branch taken.
        private var stateA: Int
        private var stateB: Int = 0
        init {
            stateA = 1
        }
    }
}
