package com.calmezo.remote.ui.main.viewmodels

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import o.RemoteRequestFlow
import o.SinglePeriodTimeline
import o.TimeCodeData
import o.clearConnections
import o.clearFrameRateSingleCmd
import o.getPlaylistMetadata
import o.handlePrepareError
import o.isRound
import o.verifyApplicationThread

class MedallionViewModel : getPlaylistMetadata() {

    /**
     * Dispatchers.Default is the shared pool meant for CPU-bound work, not blocking I/O.
     */
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * These holders start at null, so observers must treat null as no reading yet, not zero.
     */
    val medallionState: isRound<SinglePeriodTimeline> = isRound(null)
    val storagePercentage: isRound<Float> = isRound(null)
    val batteryPercentage: isRound<Float> = isRound(null)
    val timeCode: isRound<TimeCodeData> = isRound(null)
    val videoConfiguration: isRound<handlePrepareError> = isRound(null)
    /**
     * Starts at 0 rather than null, unlike the holders above.
     */
    val batteryNotificationFlow: RemoteRequestFlow<Int> = RemoteRequestFlow(0)
    val medallionHistogramRunningFlow: clearFrameRateSingleCmd<Boolean> = clearFrameRateSingleCmd.SuppressLint(false)

    fun addObservers(viewLifecycleOwner: verifyApplicationThread) {
        clearConnections.SuppressLint(viewLifecycleOwner, "")

        addVideoStateSources(viewLifecycleOwner)
        addInterfaceVisibilityObserver()
    }

}
