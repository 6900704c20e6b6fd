package common

import o.ObservableValue

/**
 * The device panel's switches as its screen reads and drives them: each switch's state, whether
 * it is a Pro feature, and its checked-change callback (the Kotlin form of o.SettingsToggles).
 */
interface DevicePanelListener {
    val orientationLock: ObservableValue<Boolean>
    val stitchRecodedFootage: ObservableValue<Boolean>
    val gpsTagging: ObservableValue<Boolean>
    val muteNotifications: ObservableValue<Boolean>
    val volumeKeysTriggerRecording: ObservableValue<Boolean>

    val isOrientationLockProFeature: ObservableValue<Boolean>
    val isStitchRecordedFootageProFeature: ObservableValue<Boolean>
    val isGpsTaggingProFeature: ObservableValue<Boolean>
    val isMuteNotificationsProFeature: ObservableValue<Boolean>
    val isVolumeKeysTriggerRecordingProFeature: ObservableValue<Boolean>

    fun onOrientationLockCheckedChanged(isChecked: Boolean)
    fun onStitchRecodedFootageCheckedChanged(isChecked: Boolean)
    fun onGpsTaggingCheckedChanged(isChecked: Boolean)
    fun onMuteNotificationsCheckedChanged(isChecked: Boolean)
    fun onVolumeKeysTriggerRecordingCheckedChanged(isChecked: Boolean)
    fun onProFeatureClicked(proFeature: String)
}
