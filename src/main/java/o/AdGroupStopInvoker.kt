/*
 * Wraps an action taking an int and an AdPlaybackState so it can be called through the untyped
 * Function2 interface: invoke casts p1 to Number and p2 to AdPlaybackState, passes them to stop,
 * which runs the wrapped action, and returns Unit. Both branches make the same call, and shared
 * companion counters kept modulo 128 pick between them.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AdGroupStopInvoker(private val action: (Int, AdPlaybackState) -> Unit) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    public final override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val i2 = stateB + 123
        stateA = i2 % 128
        // Initially stateB is 0, so 0 + 123 = 123 is odd and this branch is taken.
        if (i2 % 2 != 0) {
            stop((p1 as Number).toInt(), p2 as AdPlaybackState)
        } else {
            val intValue = (p1 as Number).toInt()
            val state = p2 as AdPlaybackState
            stop(intValue, state)
            (null as Any?)!!.hashCode()
        }
        val unit = Unit
        val i3 = stateB + 55
        stateA = i3 % 128
        return unit
    }

    public fun stop(i: Int, adPlaybackState: AdPlaybackState) {
        val i4 = stateA + 55
        stateB = i4 % 128
        this.action.invoke(i, adPlaybackState)
        val i5 = stateA + 5
        stateB = i5 % 128
        val i6 = stateA + 43
        stateB = i6 % 128
        if (i6 % 2 == 0) {
            return
        }
        (null as Any?)!!.hashCode()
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
