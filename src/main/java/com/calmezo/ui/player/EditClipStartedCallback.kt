/*
 * Starts a clip edit from a three-argument callback: invoke casts the arguments to a
 * MediaProcessor, a name String and an android Size, then dispatchStart passes them with the held
 * activity to the view model's onEditClipStarted. Around that call both methods set one companion
 * counter to the other plus a constant, modulo 128.
 */
package com.calmezo.ui.player

import android.util.Size

import com.calmezo.activity.CalmezoActivity

import common.MediaProcessor as ClipEntry
import common.EmptyResult
import common.LambdaBase
import common.TriFunction

internal class EditClipStartedCallback(
    private val model: PlayerFragmentViewModel,
    private val activity: CalmezoActivity
) : LambdaBase(3), TriFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(clip: Any?, clipName: Any?, clipSize: Any?): Any? {
        val i: Int = stateA + 107
        stateB = i % 128
        val i2 = i % 2
        // The casts run in argument order, so a wrong type in any position throws a
        // ClassCastException before the view model is reached.
        val eChannel = clip as ClipEntry
        val name = clipName as String
        val size = clipSize as Size
        dispatchStart(eChannel, name, size)
        val i3: Int = stateB + 7
        stateA = i3 % 128
        val result = EmptyResult
        if (i3 % 2 == 0) {
            val i4 = 53 / 0
        }
        val i5: Int = stateB + 7
        stateA = i5 % 128
        if (i5 % 2 == 0)
            throw NullPointerException()
        return result
    }

    fun dispatchStart(eChannel: ClipEntry, name: String, size: Size) {
        val i: Int = stateB + 105
        stateA = i % 128
        if (i % 2 == 0)
            throw NullPointerException()
        val i8: Int = stateB + 13
        stateA = i8 % 128
        val i2 = i8 % 2
        val i5: Int = stateA + 51
        stateB = i5 % 128
        // Both branches notify the view model, so whatever the parity of i5, onEditClipStarted
        // runs.
        if (i5 % 2 != 0) {
            model.onEditClipStarted(activity, eChannel, name, size)
            throw NullPointerException()
        } else {
            model.onEditClipStarted(activity, eChannel, name, size)
        }
    }

    companion object {
        // Shared counters; their parity decides whether a call fails on purpose.
        private var stateA: Int = 1
        private var stateB: Int = 0
    }
}
