/*
 * Adapts an AdjustLinkResolutionCallback<String> to a one-argument function. invoke casts its
 * argument to Int? and calls report, which builds a file name from
 * NamingConvention.namingPattern() and hands it to the callback's TargetApi; the number itself is
 * not used. Both methods step two counters in the companion object, which all instances share, and
 * the parity of each result decides whether a deliberate null dereference runs.
 */
package com.calmezo.remote.features

import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.connectToServices

internal class NamingConventionCallback(private val callback: AdjustLinkResolutionCallback<String>) : connectToServices(1), Function1<Any?, Any?> {

    fun report(num: Int?) {
        val state = predicateState
        val masked = state and 0x6f
        // This sums to state + 0x6f: from state 97, next is 208, the mirror becomes 80, and the
        // even result skips the throw.
        val next = masked + ((state xor 0x6f) or masked)
        predicateMirror = next % 128
        val target = this.callback
        val name = NamingConvention.fileNameFor(NamingConvention.namingPattern())
        if (next % 2 != 0) {
            // Obfuscated control flow: deliberately throws NullPointerException
            (null as Array<Any?>?)!!.size
        }
        target.TargetApi(name)
        val after = predicateMirror + 14 - 1
        predicateState = after % 128
        val parity = after % 2
    }

    override fun invoke(obj: Any?): Any? {
        val state = predicateMirror
        val next = (((state xor 0x61) or (state and 0x61)) shl 1) - ((state.inv() and 0x61) or (state and 0x61.inv()))
        predicateState = next % 128
        val parity = next % 2
        report(obj as Int?)
        val unit = Unit
        val shifted = predicateMirror + 125 - 1
        val after = ((shifted or -1) shl 1) - shifted.inv()
        predicateState = after % 128
        if (after % 2 != 0) {
            return unit
        }
        // Obfuscated control flow: deliberately throws NullPointerException
        (null as Any?)!!.hashCode()
        return unit
    }

    companion object {
        // Counters driving the obfuscated control flow
        private var predicateState = 1
        private var predicateMirror = 0
    }
}
