/*
 * Drives one DefaultVideoPlayer at a time for the VideoPlayerController base: createPlayer
 * replaces it, and the overrides forward start, pause, stop, volume and speed to it. The
 * controller passes itself to the player, whose state changes come back through onStateChanged.
 * Speed updates, stop and release share one lock. After release, start, stop and volume do nothing
 * until createPlayer runs again.
 */
package media

import android.content.Context
import android.view.Surface

class DefaultVideoPlayerController(
    @JvmField var context: Context,
    config: PlaybackConfig,
    surfaceCallback: Function1<in Surface, Unit>,
    playerListener: VideoPlayer.Listener,
    @JvmField var listener: Function1<in PlayerEvent, Unit>,
    private val api: PlayerOptions.Settings
) : VideoPlayerController(config, surfaceCallback, playerListener) {

    private var meter: DefaultVideoPlayer? = null
    private val lock = Any()
    private var hasTrack = false

    fun createPlayer() {
        // Any earlier player is released first, so a replaced player is never left unreleased.
        meter?.release()
        meter = DefaultVideoPlayer(context, getPlaybackConfig(), this, listener, api)
    }

    override fun updatePlaybackRate() {
        synchronized(lock) {
            val current = meter ?: return
            // Interval-based timing is turned into a rate before it is scaled down.
            val rate = if (!getPlaybackConfig().getTiming().usesInterval()) {
                current.getPlaybackClock().restart()
                getPlaybackConfig().getTiming().getSpeed()
            } else {
                1.0f / getPlaybackConfig().getTiming().getInterval()
            }
            // For example, an interval of 0.5 gives a rate of 2.0, and a divisor of 4 then sets
            // the clock speed to 0.5.
            val f = rate / getPlaybackConfig().getTiming().getDivisor()
            current.getPlaybackClock().setSpeed(f)
            current.applyPlaybackSpeed()
        }
    }

    override fun startPlayback() {
        if (isPlaybackReady()) {
            meter!!.start()
            hasTrack = true
        }
    }

    override fun pausePlayback() {
        meter!!.pause()
        hasTrack = false
    }

    override fun setPlaybackVolume(volume: Float) {
        meter?.setVolume(volume)
    }

    override fun stopPlayback() {
        synchronized(lock) {
            if (isPlaybackReady()) {
                meter!!.stop()
            }
        }
    }

    override fun isPlaybackReady(): Boolean {
        return meter?.isReady() ?: false
    }

    override fun releasePlayer() {
        synchronized(lock) {
            if (isPlaybackReady()) {
                // The lock is reentrant for the same thread, so this nested call does not
                // deadlock.
                stopPlayback()
            }
            val current = meter
            if (current != null) {
                current.reset()
                current.release()
            }
            meter = null
        }
    }

    override fun onStateChanged(
        player: VideoPlayer,
        state: VideoPlayer.State
    ) {
        val current = meter ?: return
        if (state == VideoPlayer.State.INITIALIZED) {
            try {
                current.prepare()
            } catch (e: RuntimeException) {
                e.printStackTrace()
                getPlayerListener().onError(current, VideoPlayer.ErrorType.PREPARE_FAILED, e)
                // A failed prepare is reported as an error, and the state is not forwarded.
                return
            }
            if (!canAttachSurface(current)) {
                // Without an attachable surface, the INITIALIZED state is likewise not forwarded.
                return
            }
            getSurfaceCallback().invoke(current.getSurface())
        }
        getPlayerListener().onStateChanged(player, state)
    }
}
