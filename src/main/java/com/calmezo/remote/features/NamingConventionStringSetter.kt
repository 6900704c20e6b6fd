/*
 * Reacts to a new string by building a name from NamingConvention's current pattern and publishing
 * it through callback.TargetApi. invoke hands off to value, which reads the pattern, applies it
 * and passes the result on, so holders of callback see a name recomputed from the pattern rather
 * than the string they were given. Both methods advance the counters in the companion object,
 * which every instance shares.
 */
package com.calmezo.remote.features

import o.connectToServices
import shared.LiveDataHolder

/**
 * Puts the name built from the [NamingConvention] pattern into [callback]; the passed value is not used.
 */
internal class NamingConventionStringSetter(private val callback: LiveDataHolder.MutableData<String>) : connectToServices(1), Function1<String?, Unit> {

    override fun invoke(p1: String?): Unit {
        val step = publicVersionCode + 125
        callCounter = step % 128
        value(newName = p1)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = callCounter + 33
        publicVersionCode = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }
    companion object {
        // Branch counters; an unexpected parity makes the call fail.
        private var publicVersionCode = 1
        private var callCounter = 0
    }

    fun value(newName: String?) {
        val step = callCounter + 5
        publicVersionCode = step % 128
        // The pattern is read fresh on each call, so a pattern change shows up the next time any
        // string arrives.
        val name = NamingConvention.applyPattern(NamingConvention.getPattern())
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = publicVersionCode + 87
        callCounter = next % 128
        callback.TargetApi(name)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
