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

    /** 10 bits can be chosen at the current frame size. */
    fun isBitDepthSelectable(): Boolean = VideoSettings.is10BitHdrSupported()

    /** Record.Mode has no multi-camera pro recording mode, so the tone tools never take its way. */
    fun isMulticamProMode(): Boolean = false

    /** The 10-bit choice and then each change. */
    fun bitDepth(): Flow<Boolean> = callbackFlow {
        val observer = android.arch.lifecycle.Observer<Boolean> { trySend(it == true) }
        VideoSettings.tenBitSetting.observeForever(observer)
        awaitClose { VideoSettings.tenBitSetting.removeObserver(observer) }
    }

    /** Whether the recording mode goes through the graphic processor, and then each change. */
    fun recordingMode(): Flow<Boolean> = snapshotFlow { Record.getGraphicProcessorState().value }
}
