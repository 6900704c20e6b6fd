package com.calmezo.ui.player

import android.annotation.SuppressLint
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C.USAGE_MEDIA
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import o.getPlaylistMetadata
import o.isRound

class PlayerFragmentViewModel(
    private val fastForwardRewindTimeUs: Int
) : getPlaylistMetadata(), Player.Listener, VideoFrameMetadataListener {

    private val sliderPosition: isRound<Float> = isRound(-1f)

    private var elapsedTimeUs = 0L
    private var clipDurationUs = 0L

    private var isPlayerPrepared = false
    private var hasCameraFinishedRendering = false

    private lateinit var isTrimming: isRound<Boolean>
    private var trimmingInitPosition = 0f
    private var trimmingEndPosition = 0f

    private lateinit var player: ExoPlayer

    private lateinit var mediaItem: MediaItem

    internal fun onPlayButtonClicked() {
        if (!isPlayerPrepared) return

        if (!player.playWhenReady) { // current state is paused
            // Trim ends are fractions of the clip, so they are scaled to microseconds. For
            // example, a 10,000,000 µs clip with end 0.8 loops once elapsed passes 8,000,000 µs.
            val isTimeToLoop = isTrimming.ForegroundServiceStartNotAllowedException() && elapsedTimeUs > trimmingEndPosition * clipDurationUs
            if (isTimeToLoop) {
                seekTo(trimmingInitPosition)
            }
        }
        player.playWhenReady = !player.playWhenReady
    }

    private fun pausePlayer() {
        player.playWhenReady = false
    }

    private fun preparePlayer() {
        if (!hasCameraFinishedRendering) return// wait until the camera has finished rendering
        if (!isPlayerReady()) return
        // Setting the media item and attributes happens only once per view model.
        if (isPlayerPrepared) return

        player.setMediaItem(mediaItem)
        player.prepare()
        setAudioAttributes()
        loadTrimMenuImages()
        isPlayerPrepared = true
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setAudioAttributes() {
        if (!isPlayerReady()) return

        this.player.setAudioAttributes(AudioAttributes.Builder().apply {
            setUsage(USAGE_MEDIA)
        }.build(), true)
    }

    internal fun rewind() {
        if (!isPlayerPrepared) return
        // Elapsed time is in microseconds but seekTo takes milliseconds. For example, (5,000,000 −
        // 1,000,000) / 1000 gives 4000.
        player.seekTo((elapsedTimeUs - fastForwardRewindTimeUs) / 1000)

    }

    internal fun forward() {
        if (!isPlayerPrepared) return
        player.seekTo((elapsedTimeUs + fastForwardRewindTimeUs) / 1000)
    }

    internal fun seekTo(position: Float) {
        if (!isPlayerPrepared) return
        // The position is a 0–1 fraction of the duration in milliseconds. For example, 0.25 ×
        // 60,000 gives 15,000.
        player.seekTo((player.duration * position).toLong())
        sliderPosition.ServiceStartNotAllowedException(position)
    }
}
