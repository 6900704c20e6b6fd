package o

import javax.inject.Inject

/**
 * The look repository of the camera graph: one instance for the app, handed to the view models
 * that show and change the recording's format beside its look.
 */
class VideoManager @Inject constructor() {
    /** Whether the recording is encoded in 10 bits, which the graphic processor cannot process. */
    fun isSupported(): Boolean = com.calmezo.settings.VideoSettings.is10BitEnabled()

    fun setEnabled(enabled: Boolean) = com.calmezo.settings.VideoSettings.setTenBitEnabled(enabled)
}
