package common

import android.location.Location

/** Everything the recorder needs for one clip: the video and audio set-up and where the clip goes. */
class RecordingSession(val videoConfig: Any, val audioSettings: Any?, val audioEnabled: Boolean) {
    private var sessionId = -1
    private var deviceType = ""
    private var deviceProfile = ""
    private var storageTarget = ""
    private var enabled = false
    private var orientation = 0
    private var containerFormat = "mp4"
    private var taggedLocation: Location? = null
    private var flipped = false
    private var recordMode: Any? = null

    fun setSessionId(id: Int) { sessionId = id }
    fun getSessionId(): Int = sessionId
    fun setDeviceType(type: String) { deviceType = type }
    fun getDeviceType(): String = deviceType
    fun setDeviceProfile(profile: String) { deviceProfile = profile }
    fun getDeviceProfile(): String = deviceProfile
    fun setStorageTarget(target: String) { storageTarget = target }
    fun getStorageTarget(): String = storageTarget
    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    fun isEnabled(): Boolean = enabled
    fun setOrientation(degrees: Int) { orientation = degrees }
    fun getOrientation(): Int = orientation
    fun setContainerFormat(format: String) { containerFormat = format }
    fun getContainerFormat(): String = containerFormat
    fun setLocation(location: Location?) { taggedLocation = location }
    /**
     * Where the clip is recorded (GPS tagging), null without a fix. A property, not a getLocation()
     * function, so that where the view model builds the session in an apply block, its own
     * getLocation() (the tracker's fix) is the one called, not this.
     */
    val location: Location? get() = taggedLocation
    fun setFlipped(flipped: Boolean) { this.flipped = flipped }
    fun isFlipped(): Boolean = flipped
    fun setRecordMode(mode: Any?) { recordMode = mode }
    fun getRecordMode(): Any? = recordMode

    /** A picked folder (storage access framework) takes only MP4 clips. */
    fun needsFallback(): Boolean = storageTarget == com.calmezo.features.Storage.SAF && containerFormat != "mp4"

    fun applyFallback() {
        containerFormat = "mp4"
    }

    override fun toString(): String =
        "RecordingSession(id=$sessionId, video=$videoConfig, audio=${if (audioEnabled) audioSettings else "off"}, " +
            "storage=$storageTarget, container=$containerFormat, orientation=$orientation, flipped=$flipped, mode=$recordMode)"
}
