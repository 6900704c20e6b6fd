/*
 * Supplies an Observer<Boolean> built as a VideoOnlySource over the view model, and lets callers
 * set the view model's video-only flag through the static setVideoOnly. Besides building the
 * helper or updating isVideoOnly, each call rewrites the companion counters, which every instance
 * shares.
 */
package com.calmezo.remote.ui.main.viewmodels

import o.FunctionBase
import o.NoArgFunction
import android.arch.lifecycle.Observer as ValueSource
import o.VideoOnlySource

class VideoOnlyHelperAction(private var viewModel: RemoteAudioQamViewModel) : FunctionBase(0), NoArgFunction<ValueSource<Boolean>> {
    fun createHelper(): ValueSource<Boolean> {
        val helper = VideoOnlySource(viewModel)
        val next = guardIndex + 83
        guardValue = next % 128
        return helper
    }

    override fun invoke(): ValueSource<Boolean> {
        val next = guardValue + 79
        guardIndex = next % 128
        // The helper is built before the parity check on next, so a throw discards it.
        val helper = createHelper()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = guardValue + 109
        guardIndex = after % 128
        return helper
    }

    companion object {
        // Counters updated on every call; they only steer the guard branches.
        private var guardIndex = 0
        private var guardValue = 1

        private fun applyVideoOnly(viewModel: RemoteAudioQamViewModel, videoOnly: Boolean) {
            guardIndex = (guardValue + 111) % 128
            // The flag is passed through unchanged, with no comparison against the current value.
            viewModel.isVideoOnly.update(videoOnly)
            guardValue = (guardIndex + 13) % 128
        }

        @JvmStatic
        fun setVideoOnly(viewModel: RemoteAudioQamViewModel, videoOnly: Boolean) {
            guardValue = (guardIndex + 109) % 128
            applyVideoOnly(viewModel, videoOnly)
            guardIndex = (guardValue + 59) % 128
        }
    }
}
