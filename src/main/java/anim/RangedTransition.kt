/*
 * Wraps a ValueTransition<Float> receiver: the start methods start it with a fixed step count, the
 * getters read its state, and outputFraction maps its position through RangeMapper and subtracts
 * it from a base. Every member also steps two counters kept in the companion object, so all
 * instances share them and each call's branch depends on the calls before it.
 */
package anim

import android.util.Range

/**
 * inputRange and rangeLimit are used only as the first two arguments to RangeMapper.map in
 * outputFraction.
 */
abstract class RangedTransition(private val inputRange: Range<Float>, private val receiver: ValueTransition<Float>, private val rangeLimit: Range<Float>) {

    fun startShort() {
        secondaryCounter = (primaryCounter + 75) % 128
        receiver.start(30)
        val after = primaryCounter + 15
        secondaryCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun startLong() {
        val next = primaryCounter + 13
        secondaryCounter = next % 128
        // The step count depends on the parity of the shared counter
        if (next % 2 == 0) {
            // With primaryCounter at its initial 1, next is 14, which is even, so 60 steps are
            // requested; with primaryCounter at 2, next is 15 and 126 steps are requested.
            receiver.start(60)
        } else {
            receiver.start(126)
        }
    }

    fun isRunning(): Boolean {
        val next = secondaryCounter + 91
        primaryCounter = next % 128
        val running = receiver.isRunning()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        secondaryCounter = (primaryCounter + 79) % 128
        return running
    }

    val inputFraction: Float
        get() {
            val next = secondaryCounter + 125
            primaryCounter = next % 128
            val value = receiver.current().toFloat()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The value written here comes from secondaryCounter, so it replaces the one derived
            // from next, which only decides the parity check.
            primaryCounter = (secondaryCounter + 29) % 128
            return value
        }

    val targetFraction: Float
        get() {
            val next = secondaryCounter + 71
            primaryCounter = next % 128
            val value = receiver.target().toFloat()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            primaryCounter = (secondaryCounter + 11) % 128
            return value
        }

    val outputFraction: Float
        get() {
            val next = secondaryCounter + 59
            primaryCounter = next % 128
            // The base value depends on the parity of the shared counter
            val base = if (next % 2 != 0) 1.0f else 2.0f
            val fraction = base - RangeMapper.map(inputRange, rangeLimit, receiver.position())
            primaryCounter = (secondaryCounter + 57) % 128
            return fraction
        }

    companion object {
        // Shared counters stepped on every call; some parities raise a NullPointerException.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
