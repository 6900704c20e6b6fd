package o

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import common.RecordingSession
import com.calmezo.features.Storage
import com.calmezo.settings.VideoSettings

/**
 * Checks the recording settings before a session starts: a size and frame rate the camera can
 * record, and a storage that can hold a long clip in one file.
 */
class SessionChecker {
    private var processor: Any? = null

    /**
     * Returns "" when the settings can be recorded, else the message that was shown on the HUD; with
     * [applyCompatible] the nearest supported size replaces the chosen one.
     */
    fun check(activity: Activity, graphicProcessor: Any?, hudMessage: MutableLiveData<String>, applyCompatible: Boolean): String {
        val size = VideoSettings.getResolution()
        val frameRate = VideoSettings.getFrameRate()
        if (VideoSettings.isSupported(size, frameRate)) return ""
        val message = "${size.width}x${size.height} at $frameRate fps is not supported"
        if (applyCompatible) {
            VideoSettings.setVideoSize(VideoSettings.adjust(size))
        }
        hudMessage.postValue(message)
        return message
    }

    /** The graphic processor that the next session records through. */
    fun attach(graphicProcessor: Any?) {
        processor = graphicProcessor
    }

    companion object {
        /** Whether the picture is recorded mirrored. */
        @JvmStatic
        fun isFlipped(graphicProcessor: Any?): Boolean = VideoSettings.flipped

        /** A session records without a break when its storage takes files of 4 GiB and more. */
        @JvmStatic
        fun canRecordContinuously(session: RecordingSession): Boolean = when (session.getStorageTarget()) {
            Storage.INTERNAL -> Storage.unlimitedFileSizeSupported()
            Storage.EXTERNAL -> Storage.unlimitedFileSizeSupportedOnExternal()
            else -> Storage.isUnlimitedFileSizeSupported()
        }
    }
}
