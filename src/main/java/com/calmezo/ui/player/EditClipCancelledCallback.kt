/*
 * Cancels a clip edit from a one-argument callback: invoke casts its argument to a String path and
 * passes it, with the held activity, to the view model's onEditClipCancelled through cancelEdit,
 * returning EmptyResult.
 */
package com.calmezo.ui.player

import com.calmezo.activity.CalmezoActivity

import common.EmptyResult
import common.LambdaBase
import common.UnaryFunction

internal class EditClipCancelledCallback(
    private val model: PlayerFragmentViewModel,
    private val activity: CalmezoActivity
) : LambdaBase(1), UnaryFunction<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val i: Int = stateB + 65
        stateA = i % 128
        // A non-String argument makes this cast throw a ClassCastException before any edit is
        // cancelled.
        val path = arg as String
        if (i % 2 != 0) {
            cancelEdit(path)
            return EmptyResult
        }
        cancelEdit(path)
        val result = EmptyResult
        val i4 = 71 / 0
        return result
    }

    fun cancelEdit(path: String) {
        val i: Int = stateB + 117
        // Taking the sum modulo 128 keeps stateA in the range 0 to 127 while stateB is
        // non-negative.
        stateA = i % 128
        val i2 = i % 2
        val i3: Int = stateB + 33
        stateA = i3 % 128
        val i5 = i3 % 2
        model.onEditClipCancelled(activity, path)
        val i6: Int = stateB + 113
        stateA = i6 % 128
        val i7 = i6 % 2
    }

    companion object {
        // Shared counters; their parity decides whether a call fails on purpose.
        private var stateA: Int = 1
        private var stateB: Int = 0
    }
}
