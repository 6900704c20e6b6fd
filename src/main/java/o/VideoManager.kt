package o

import androidx.compose.runtime.snapshotFlow
import com.calmezo.features.Record
import com.calmezo.settings.VideoSettings
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The look repository of the camera graph: one instance for the app, handed to the view models
 * that show and change the recording's format beside its look.
 */
class VideoManager @Inject constructor() {
    /** Whether the video is recorded with 10 bits. */
    fun isEnabled(): Boolean = VideoSettings.is10BitEnabled()

    fun setEnabled(enabled: Boolean) = VideoSettings.setTenBitEnabled(enabled)

    /** 10 bits can be chosen at the current frame size. */
    fun isBitDepthSelectable(): Boolean = VideoSettings.is10BitHdrSupported()

    /** Record.Mode has no multi-camera pro recording mode, so the tone tools never take its way. */
    fun isMulticamProMode(): Boolean = false

    /** 10-bit output is recorded with HEVC; 8-bit keeps the codec chosen before. */
    fun setDynamicRange(range: DynamicRange) {
        if (range != DynamicRange.SDR_8_BIT) {
            VideoSettings.setVideoCodec("HEVC")
        }
        VideoSettings.setHdrEnabled(range == DynamicRange.HDR_10_BIT)
        VideoSettings.setTenBitEnabled(range != DynamicRange.SDR_8_BIT)
    }

    fun setResolution(resolution: Resolution) {
        VideoSettings.setVideoSize(resolution.toSize())
    }

    /** Sets the recording up with the format that the requirements name. */
    internal fun applyRequirements(requirements: Requirements) {
        if (requirements is Requirements.Format) {
            setDynamicRange(requirements.dynamicRange)
            setResolution(requirements.resolution)
        }
    }

    /** The 10-bit choice and then each change. */
    fun bitDepth(): Flow<Boolean> = callbackFlow {
        val observer = android.arch.lifecycle.Observer<Boolean> { trySend(it == true) }
        VideoSettings.tenBitSetting.observeForever(observer)
        awaitClose { VideoSettings.tenBitSetting.removeObserver(observer) }
    }

    /** The recording's state as the LUT page follows it: the recording mode's changes. */
    val state: Flow<Boolean>
        get() = recordingMode()

    /** Whether the recording mode goes through the graphic processor, and then each change. */
    fun recordingMode(): Flow<Boolean> = snapshotFlow { Record.getGraphicProcessorState().value }
}
