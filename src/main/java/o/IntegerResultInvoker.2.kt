/*
 * Exposes a ValueSource<Int> as an untyped zero-argument function: invoke calls fetch, which reads
 * current() from the source, and returns that Int? unchanged. Companion counters kept modulo 128
 * choose the branch taken in each method.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IntegerResultInvoker(private val round: ValueSource<Int>) : Lambda<Any?>(0), Function0<Any?> {
    public final override operator fun invoke(): Any? {
        val fetch: Int?
        val i1 = stateB + 75
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            fetch = fetch()
        } else {
            fetch = fetch()
            (null as Any?)!!.hashCode()
        }
        val i3 = stateA + 101
        stateB = i3 % 128
        return fetch
    }

    public fun fetch(): Int? {
        val i2 = stateA + 89
        stateB = i2 % 128
        val invoke: Int? = this.round.current()
        val i3 = stateA + 53
        stateB = i3 % 128
        // On the first call, invoke has set stateA to 75, so 75 + 53 = 128 is even, stateB wraps
        // to 0, and the value is returned here.
        if (i3 % 2 == 0) {
            return invoke
        }
        (null as Any?)!!.hashCode()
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
