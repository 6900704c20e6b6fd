/*
 * Wraps an action taking an int and an AdPlaybackState so it can be called through the untyped
 * Function2 interface: invoke casts its arguments and hands them to start, which runs the wrapped
 * action, and then returns Unit. Every call also steps two shared companion counters, kept modulo
 * 128.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AdGroupStartInvoker(private val action: (Int, AdPlaybackState) -> Unit) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    public final override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val i2 = stateA + 121
        stateB = i2 % 128
        // Wrong argument types throw ClassCastException here, before the action runs.
        val intValue = (p1 as Number).toInt()
        val state = p2 as AdPlaybackState
        start(intValue, state)
        val unit = Unit
        val i3 = stateB + 9
        stateA = i3 % 128
        return unit
    }

    public fun start(i: Int, adPlaybackState: AdPlaybackState) {
        val i3 = stateA + 97
        stateB = i3 % 128
        val i5 = stateB + 25
        stateA = i5 % 128
        if (i5 % 2 == 0) {
            this.action.invoke(i, adPlaybackState)
            (null as Any?)!!.hashCode()
            return
        }
        this.action.invoke(i, adPlaybackState)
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
