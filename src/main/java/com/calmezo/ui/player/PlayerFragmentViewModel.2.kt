package com.calmezo.ui.player

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.Player
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import core.ApplicationHolder as ContextHolder
import common.EventLiveData
import common.FeatureArchive
import common.FeatureSettings
import common.LiveDataUtils.NonNullLiveData
import common.ThumbnailGate
import common.generateThumbnail
import common.generateThumbnailStoragePath
import o.getPlaylistMetadata
import o.isRound

class PlayerFragmentViewModel(private val featureSettings: FeatureSettings) : getPlaylistMetadata(),
    Player.Listener, VideoFrameMetadataListener {

    private var hasCameraFinishedRendering = false

    //video trimming
    val trimmingEndPositionLabel: isRound<String> = isRound()

    val trimBitmapList: isRound<List<Bitmap>> = isRound()

    //Player
    val playerReadyLd: NonNullLiveData<Boolean> = NonNullLiveData(false)
    private var isPlayerReady: Boolean by playerReadyLd
    val playWhenReadyLd: isRound<Boolean> = isRound(true)
    /**
     * Backed by playWhenReadyLd, which starts as true; the !! throws if it ever holds null.
     */
    private var playWhenReady: Boolean
        get() = playWhenReadyLd.ForegroundServiceStartNotAllowedException()!!
        set(value) {
            playWhenReadyLd.ServiceStartNotAllowedException(value)
        }
    val errorLd: EventLiveData<Long> = EventLiveData()

    val isFirstFrameRendered: isRound<Boolean> = isRound()

    //HUD
    val hudMessage: isRound<String> = isRound("")

    val isHudVisible: isRound<Boolean> = isRound(false)

    //slider
    val sliderPosition: isRound<Float> = isRound(0f)

    val elapsedTime: isRound<String> = isRound("00:00")

    val remainingTime: isRound<String> = isRound("00:00")

    //features
    val isShareFromPlayerProFeature: Boolean
        get() = featureSettings.features().contains("share_from_player")

    /**
     * Re-reads the feature set on each access; nothing is cached.
     */
    val isCopyMoveFromPlayerProFeature: Boolean
        get() = featureSettings.features().contains("copy_move_from_player")

    /**
     * The flag is set first so it already reads true while preparePlayer() runs.
     */
    fun onCameraPreviewRenderingStopped() {
        hasCameraFinishedRendering = true
        preparePlayer()
    }

    /**
     * For .mp4 paths, the storage path is returned only when generateThumbnail reports false.
     * Other paths come back unchanged, except "" when ThumbnailGate and FeatureArchive are both
     * on.
     */
    fun loadThumbnail(path: String): String {
        var path: String = path
        // Case-sensitive substring match, so ".mp4" anywhere in the path counts, not just the
        // extension.
        if (path.contains(".mp4")) {
            val context = ContextHolder.context()
            val fileUri = Uri.parse(path)
            if (!generateThumbnail(context, fileUri)) {
                path = generateThumbnailStoragePath(path)
            }
        } else if (ThumbnailGate.isActive()) {
            if (FeatureArchive.isEnabled()) {
                return ""
            }
        }
        return path
    }
}
