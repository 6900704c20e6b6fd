package model

import android.util.Size

/**
 * The video settings the medallion view model gathers from VideoSettings (resolution label, frame
 * rate, parameter, recording flag, video size) before it builds a VideoConfiguration from them.
 */
class VideoLabel {
    private var primaryValue: String = ""
    private var secondaryValue: String = ""
    private var parameter: String = ""
    private var recording: Boolean = false
    private var size: Size? = null

    fun setPrimaryValue(value: String?) { primaryValue = value ?: "" }
    fun setSecondaryValue(value: String?) { secondaryValue = value ?: "" }
    fun setParameter(value: String?) { parameter = value ?: "" }
    fun setRecording(value: Boolean?) { recording = value == true }
    fun setSize(value: Size?) { size = value }

    fun primaryText(): String = primaryValue
    fun secondaryText(): String = secondaryValue
    fun tertiaryText(): String = parameter

    /** The video height with a "P" suffix, e.g. "1080P"; empty before a size is known. */
    fun value(): String = size?.let { "${it.height}P" } ?: ""
}
