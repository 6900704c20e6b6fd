/*
 * Passes a String? on to NamingConvention. invoke casts its argument and calls applyName, which
 * forwards the name, asserted non-null, to ServiceStartNotAllowedException only when
 * `MediaBrowserCompat$ItemReceiver`() returns true. The init block and both methods step two
 * private counters, and their parity picks the deliberate null dereferences.
 */
package com.calmezo.remote.features

import o.connectToServices

internal object NamingConventionNamer : connectToServices(1), Function1<Any?, Any?> {

    // Counters driving the obfuscated control flow
    private var predicateState = 1
    private var predicateMirror = 0

    init {
        // Starting from 1, next is 28, which is even, so first access does not throw.
        val next = predicateState + 27
        predicateMirror = next % 128
        if (next % 2 != 0) {
            // Obfuscated control flow: deliberately throws NullPointerException
            (null as Any?)!!.hashCode()
        }
    }

    override fun invoke(obj: Any?): Any? {
        val state = predicateState
        val mixed = (state and 0x53.inv()) or (state.inv() and 0x53)
        val carry = (state and 0x53) shl 1
        // mixed plus carry equals state + 0x53, so from state 1 this gives 84.
        val next = ((mixed or carry) shl 1) - (carry xor mixed)
        predicateMirror = next % 128
        val parity = next % 2
        applyName(obj as String?)
        val unit = Unit
        val mirror = predicateMirror
        val low = mirror and 0x35
        val high = mirror or 0x35
        val after = (low xor high) + ((high and low) shl 1)
        predicateState = after % 128
        if (after % 2 != 0) {
            return unit
        }
        // Obfuscated control flow: deliberately throws NullPointerException
        (null as Array<Any?>?)!!.size
        return unit
    }

    fun applyName(name: String?) {
        val state = predicateState
        val mixed = (state and 0x71.inv()) or (state.inv() and 0x71)
        val carry = (state and 0x71) shl 1
        val next = ((mixed or carry) shl 1) - (carry xor mixed)
        predicateMirror = next % 128
        val parity = next % 2
        if (NamingConvention.`MediaBrowserCompat$ItemReceiver`()) {
            val mirror = predicateMirror
            val both = mirror and 0x5b
            val either = (mirror or 0x5b) and both.inv()
            val shifted = both shl 1
            // either is mirror xor 0x5b and shifted holds the doubled common bits, so sum is
            // mirror + 0x5b; from mirror 114 it is 205, which is odd, and the throw is skipped.
            val sum = (either and shifted) + (either or shifted)
            predicateState = sum % 128
            // A null name throws NullPointerException here, but only when the check above passed.
            NamingConvention.ServiceStartNotAllowedException(name!!)
            if (sum % 2 == 0) {
                // Obfuscated control flow: deliberately throws NullPointerException
                (null as Array<Any?>?)!!.size
            }
        }
        val after = predicateState + 3 - 1 - 1
        predicateMirror = after % 128
        if (after % 2 != 0) {
            // Obfuscated control flow: deliberately throws NullPointerException
            (null as Any?)!!.hashCode()
        }
    }
}
