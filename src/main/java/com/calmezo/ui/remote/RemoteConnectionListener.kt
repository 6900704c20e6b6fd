package com.calmezo.ui.remote

import com.calmezo.features.RemoteFeature

/**
 * Listens to the remote feature for the remote fragment's view model, and tells the other phone
 * when a frame was dropped because it came too soon after the last one.
 */
class RemoteConnectionListener(private val viewModel: RemoteFragmentViewModel) {

    /** How many frames were dropped since the link opened. */
    var suppressedFrames = 0
        private set

    fun sendRemoteFrameWasSuppressed() {
        suppressedFrames++
        RemoteFeature.handleEvent(FRAME_SUPPRESSED)
    }

    companion object {
        /** The event the other phone gets for a dropped frame. */
        const val FRAME_SUPPRESSED = "remote_frame_suppressed"
    }
}
