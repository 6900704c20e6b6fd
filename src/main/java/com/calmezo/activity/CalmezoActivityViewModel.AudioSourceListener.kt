package com.calmezo.activity

import o.DebugTextViewHelper
import o.shouldEvictSample

/**
 * A listener which forwards its callbacks to a [CalmezoActivityViewModel].
 */
class AudioSourceListener internal constructor(
    private val viewModel: CalmezoActivityViewModel
) : DebugTextViewHelper.SuppressLint {

    companion object {
        // The counters keep odd and even parity, so the throwing branch is never taken.
        private var oddCounter = 1

        private var evenCounter = 0
    }

    override fun ForegroundServiceStartNotAllowedException(values: List<shouldEvictSample>, old: List<shouldEvictSample>) {
        evenCounter = (oddCounter + 45) % 128
        oddCounter = (evenCounter + 63) % 128
        // Both branches give the view model the new list first and the previous list second;
        // evenCounter is always even here, so (evenCounter + 63) is odd and the first branch runs.
        if ((evenCounter + 63) % 2 != 0) {
            viewModel.onNewAudioSourceAvailable(values, old)
        } else {
            viewModel.onNewAudioSourceAvailable(values, old)
            throw NullPointerException()
        }
    }

}
