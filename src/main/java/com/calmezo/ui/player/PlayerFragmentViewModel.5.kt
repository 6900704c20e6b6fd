package com.calmezo.ui.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.createTrackSelectionsForDefinitions
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.isRound

class PlayerFragmentViewModel() : getPlaylistMetadata(),
    Player.Listener,
    VideoFrameMetadataListener {

    private var hudJob: Job? = null

    lateinit var metadata: createTrackSelectionsForDefinitions

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    val hudMessage: isRound<String> = isRound()

    val isHudVisible: isRound<Boolean> = isRound()

    // Shows the current clip name on the HUD for five seconds.
    internal fun showClipName() {
        // Cancelling the previous job restarts the five-second window, so an older job cannot hide
        // the HUD while a newer clip name is showing.
        hudJob?.cancel()
        hudJob = getTrackSelectionParameters.TargetApi(this).launch(defaultDispatcher) {
            if (!isPlayerReady) return@launch
            // Reading the lateinit metadata before assignment would throw, so the job ends without
            // touching the HUD.
            if (!::metadata.isInitialized) return@launch
            hudMessage.ServiceStartNotAllowedException(metadata.arrayClass)
            isHudVisible.ServiceStartNotAllowedException(true)
            delay(5000)
            isHudVisible.ServiceStartNotAllowedException(false)
        }
    }

    companion object

}
