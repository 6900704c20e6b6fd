/*
 * Extends ExponentialWeightedAverageStatistic with an optional audio session and an EventLogger.
 * The constructor wires the event callback, the session listener and the logger, then posts a
 * block that may start the session before calling write().prepare() and write().start(). Each
 * event passes through the base statistic, then the logger, then the external callback.
 * OutcomeReceiver informs the logger, posts the stop and release of the session, then runs the
 * superclass teardown.
 */
package o

import android.content.Context
import media.AudioSessionConfig
import media.AudioSessionManager
import media.CallbackResult
import media.EventCallback
import media.PlaybackEvent
import media.PlayerConfig
import o.CombinedParallelSampleBandwidthEstimator.Builder

internal open class ExperimentalBandwidthMeter(@JvmField var foregroundContext: Context, canonicalWidth: PlayerConfig, bandwidthService: Builder.TargetApi, vmUrlListener: EventCallback<in PlaybackEvent, CallbackResult>, dataSourceFactory: AudioSessionManager.Listener) : ExponentialWeightedAverageStatistic(canonicalWidth, bandwidthService), AudioSessionManager.Listener {
    @JvmField
    var eventCallback: EventCallback<PlaybackEvent, CallbackResult>
    private var audioSessionStopped: Boolean = false
    private val eventLogger: EventLogger
    private var audioSessionManager: AudioSessionManager? = null
    private val sessionListener: AudioSessionManager.Listener

    init {
        // Unchecked cast from the `in PlaybackEvent` projection to the exact type; generic erasure
        // means it is not checked at runtime.
        this.eventCallback = vmUrlListener as EventCallback<PlaybackEvent, CallbackResult>
        this.sessionListener = dataSourceFactory
        this.eventLogger = EventLogger(canonicalWidth.loggerCapacity(), BandwidthEstimatorInvoker(bandwidthService))
        // The audio session is only started when the config does not skip it
        ForegroundServiceStartNotAllowedException().post {
            if (!canonicalWidth.skipsAudioSession()) {
                startAudioSession(canonicalWidth.audioSessionConfig())
            }
            `MediaBrowserCompat$ItemReceiver`()
            write().prepare()
            write().start()
        }
    }

    private final fun startAudioSession(event: AudioSessionConfig) {
        // The manager is created lazily once and then reused by later starts; it receives this
        // object, which is an AudioSessionManager.Listener.
        if (this.audioSessionManager == null) {
            this.audioSessionManager = AudioSessionManager(this.foregroundContext, this)
        }
        val audioSessionManager: AudioSessionManager? = this.audioSessionManager
        audioSessionManager?.start(event)
        this.audioSessionStopped = false
    }

    /**
     * Order matters: the base statistic sees the event before it is logged and before the external
     * callback runs.
     */
    final override fun TargetApi(event: PlaybackEvent) {
        value(event)
        this.eventLogger.ForegroundServiceStartNotAllowedException(event)
        this.eventCallback.invoke(event)
    }

    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        this.eventLogger.value()
    }

    fun setVolume(volume: Float) {
        // Does nothing until a session has been started.
        this.audioSessionManager?.setVolume(volume)
    }

    final override fun OutcomeReceiver() {
        this.eventLogger.ForegroundServiceStartNotAllowedException()
        // Stop and release run inside the posted block, while super.OutcomeReceiver() is called
        // after the block is posted.
        ForegroundServiceStartNotAllowedException().post {
            this.audioSessionManager?.let {
                it.stop()
                it.release()
            }
        }
        super.OutcomeReceiver()
    }

    final override fun onSessionStateChanged(event: AudioSessionConfig, playing: Boolean) {
        this.sessionListener.onSessionStateChanged(event, playing)
    }

    final override fun onSessionError(message: String) {
        // Session failures are reported as AUDIO_SESSION_FAILED, and the manager's message is
        // appended to the exception text.
        TargetApi().SuppressLint(this as Builder, Builder.value.AUDIO_SESSION_FAILED, RuntimeException("AudioSessionManager Failed! $message"))
    }
}
