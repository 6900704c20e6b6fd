/*
 * Produces a getCurrentAdIndexInAdGroup<Long> from isInDelayedStart for a held view model, and
 * refreshes a view model's priority mode through the companion's enter. Each call steps two
 * counters in the companion object, kept in 0..127 and shared by every instance, and their parity
 * picks the branches.
 */
package com.calmezo.ui.main.viewmodels

import o.clearConnections
import o.connectToServices
import o.getCurrentAdIndexInAdGroup
import o.isInDelayedStart

class TargetShutterObserverProvider internal constructor(
    private val model: ExposurePriorityModeQamViewModel
) : connectToServices(0), Function0<getCurrentAdIndexInAdGroup<Long>> {

    /**
     * Sets valueState to suppressState plus 61, calls buildStart, then sets suppressState to
     * buildStart's valueState plus 113, so from suppressState 1 it ends at 111.
     */
    override fun invoke(): getCurrentAdIndexInAdGroup<Long> {
        val current = suppressState
        val both = current and 0x3d
        val either = (current or 0x3d) and both.inv()
        val carry = -(-(both shl 1))
        val next = ((either or carry) shl 1) - (either xor carry)
        valueState = next % 128
        val group = buildStart()
        val other = valueState
        val otherBoth = other and 0x71
        val otherEither = -(-((other xor 0x71) or otherBoth))
        val otherNext = (otherBoth xor otherEither) + ((otherEither and otherBoth) shl 1)
        suppressState = otherNext % 128
        return group
    }

    fun buildStart(): getCurrentAdIndexInAdGroup<Long> {
        // The lookup runs before the counter step on every call.
        val start = isInDelayedStart(model)
        val current = suppressState
        val both = current and 0x7d
        val either = (current or 0x7d) and both.inv()
        val carry = -(-(both shl 1))
        // Either plus carry equals suppressState plus 125, so next is odd only when suppressState
        // is even.
        val next = (either and carry) + (either or carry)
        valueState = next % 128
        if ((if (next % 2 != 0) 'A' else '7') != '7') {
            val length = (null as Array<Any>?)!!.size
            return start
        }
        return start
    }

    companion object {
        // Counters updated on every call; their parity picks the branches below.
        private var suppressState = 1
        private var valueState = 0

        @JvmStatic
        fun enter(c: ExposurePriorityModeQamViewModel) {
            // From suppressState 1, valueState becomes 48, refreshIfNeeded gets an odd 79, and
            // suppressState ends at 25 with otherNext 153, so the return below is taken.
            val next = suppressState + 48 + 0 - 1
            valueState = next % 128
            refreshIfNeeded(c)
            val other = valueState
            val otherBoth = other and 0x69
            val otherEither = (other or 0x69) and otherBoth.inv()
            val carry = otherBoth shl 1
            val otherNext = (otherEither xor carry) + ((otherEither and carry) shl 1)
            suppressState = otherNext % 128
            if ((if (otherNext % 2 == 0) 71 else 1) != 71) {
                return
            }
            (null as Any?)!!.hashCode()
        }

        private fun refreshIfNeeded(c: ExposurePriorityModeQamViewModel) {
            val current = valueState
            val shifted = (current xor 0x20) + ((current and 0x20) shl 1)
            // Adding shifted and -1 gives valueState plus 31, stored mod 128.
            val next = (shifted and 0.inv()) + (shifted or -1)
            suppressState = next % 128
            if (next % 2 == 0) {
                // Each path hands the view model to SuppressLint before refreshPriorityMode.
                clearConnections.SuppressLint(c, "")
                c.refreshPriorityMode()
                (null as Any?)!!.hashCode()
                return
            }
            clearConnections.SuppressLint(c, "")
            c.refreshPriorityMode()
        }
    }
}
