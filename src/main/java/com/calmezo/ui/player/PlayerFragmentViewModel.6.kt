package com.calmezo.ui.player

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaFormat
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.calmezo.activity.CalmezoActivity
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.settings.VideoSettings
import androidx.lifecycle.AndroidViewModel as BaseViewModel
import common.EditOptions
import com.calmezo.Core.CalmezoApp as MainApplication
import androidx.lifecycle.MutableLiveData as ObservableData
import common.Resolution
import common.ShareUtils
import androidx.lifecycle.MutableLiveData as StateValue
import java.util.ArrayList
import java.util.Collections

class PlayerFragmentViewModel(
    @JvmField val app: Application
) : BaseViewModel(app), Player.Listener, VideoFrameMetadataListener {

    private val isFirstFrameRendered = StateValue(false)
    private var isPlayerPrepared = false
    private lateinit var player: ExoPlayer

    private lateinit var filePath: String
    private val trimBitmapList = StateValue<List<Bitmap>>(mutableListOf())
    private val videoSizeLd = ObservableData<VideoSize>()
    private val errorLd = ObservableData<Long>()

    // Variables related to trimming
    /** Indicates whether the clip is actively being trimmed. */
    private var isTrimming = StateValue(false)
    private var trimmingInitPosition = 0f
    private var trimmingEndPosition = 1f
    private var clipDurationUs = 0L
    private var elapsedTimeUs = 0L

    internal fun stopPlayer() {
        if (isPlayerReady) {
            player.playWhenReady = false
        }
    }

    private fun releasePlayer() {
        if (isPlayerReady) {
            player.release()
        }
        // The flags are cleared even when the player was never ready, so later calls skip the
        // lateinit player.
        isPlayerReady = false
        isPlayerPrepared = false
    }

    fun release() {
        releasePlayer()
        trimBitmapList.value.forEach { it.recycle() }
        // The list is replaced after recycling so it never holds recycled bitmaps.
        trimBitmapList.value = emptyList()
    }

    // Player event handlers
    override fun onVideoFrameAboutToBeRendered(
        presentationTimeUs: Long,
        releaseTimeNs: Long,
        format: Format,
        mediaFormat: MediaFormat?
    ) {
        elapsedTimeUs = presentationTimeUs
        if (isTrimming.value) {
            // trimmingEndPosition is a fraction of the clip, so it is scaled by the duration in
            // microseconds. For example, 0.5 of a 10_000_000 us clip pauses once a frame passes
            // 5_000_000 us. Frames are only checked while the player is meant to be playing.
            if (playWhenReady && elapsedTimeUs > trimmingEndPosition * clipDurationUs) {
                pauseAtInitTrimPosition()
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        // This is cached for the frame callback and the end-of-playback check.
        this.playWhenReady = playWhenReady
    }

    override fun onPlaybackStateChanged(@Player.State state: Int) {
        if (state == Player.STATE_ENDED) {
            if (playWhenReady) {
                // Restart from the beginning once playback has ended
                onPlayButtonClicked()
                seekTo(0f)
            }
        }
        // Nothing to do when state == STATE_IDLE
    }

    override fun onPlayerError(error: PlaybackException) {
        releasePlayer()
        // A fresh timestamp is posted for each error, so repeated errors still post a new value.
        errorLd.post(System.currentTimeMillis())
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) { videoSizeLd.post(videoSize) }

    override fun onRenderedFirstFrame() { isFirstFrameRendered.value = true }

    internal fun downSampleClip(
        activity: CalmezoActivity,
        resolution: String
    ) {
        CalmezoAnalytics.logNewClipDownSampled()
        val w: Int
        val h: Int
        if (metadata.width > metadata.height) {
            // Landscape clips get the option's number as their height, and the width follows the
            // aspect ratio. For example, 3840x2160 with "720p" gives h = 720 and w = (1.777… *
            // 720).toInt() = 1280. toInt() truncates, so odd ratios lose a fraction of a pixel.
            h = resolution.replace("p", "", false).toInt()
            val ratio = metadata.width.toFloat() / metadata.height
            w = (ratio * h).toInt()
        } else {
            // Clip is in portrait orientation
            w = resolution.replace("p", "", false).toInt()
            val ratio = metadata.height.toFloat() / metadata.width
            h = (ratio * w).toInt()
        }

        editClip(
            activity = activity,
            metadata = metadata,
            editOptions = EditOptions(
                reEncode = true,
                newClipFileSuffix = "_ds",
                width = w,
                height = h,
                replaceOriginal = false,
                metadataKeys = Collections.singletonList(VideoSettings.AVC_VIDEO_SCHEMA.name),
            )
        )
    }

    internal fun shareClip(activity: CalmezoActivity, title: String) {
        CalmezoAnalytics.logClipShared(1)
        val files = ArrayList<String>()
        files.add(filePath)
        val shared = ShareUtils.getParcelableUris(activity, (app as MainApplication).getFileProviderAuthority(), files, title)
        // The progress indicator is hidden only when sharing fails.
        if (!shared) {
            activity.showProgress(false)
        }
    }

    internal fun trimClip(activity: CalmezoActivity) {
        CalmezoAnalytics.logNewClipTrimmed()
        editClip(
            activity = activity,
            metadata = metadata,
            editOptions = EditOptions(
                newClipStartMs = (trimmingInitPosition * clipDurationUs).toLong(),
                newClipEndMs = (trimmingEndPosition * clipDurationUs).toLong(),
                newClipFileSuffix = "_trim",
                width = metadata.width,
                height = metadata.height,
                metadataKeys = Collections.singletonList(VideoSettings.AVC_VIDEO_SCHEMA.name)
            )
        )
    }

    internal fun getDownSampleResolutionOptions(): Array<String> {
        val res1080 = Resolution.RESOLUTION_1920_1080.size
        val res720 = Resolution.RESOLUTION_1280_720.size
        // Only sizes below the clip's own size are offered. A clip within 1280x720 gets just 540p,
        // and a 1920x1080 clip gets 720p and 540p.
        return if ((metadata.height <= res1080.height) && (metadata.width <= res1080.width)) {
            val res540p = "540p"
            if ((metadata.height <= res720.height) && (metadata.width <= res720.width)) {
                arrayOf(res540p)
            } else {
                arrayOf("720p", res540p)
            }
        } else {
            arrayOf("1080p", "720p", "540p")
        }
    }

    companion object
}
