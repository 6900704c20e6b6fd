package com.calmezo.ui.settings.viewmodels

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.text.InputFilter
import android.text.Spanned
import adjust.LocationPreference
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmezo.Core.VolumeKeyTriggerDefault
import com.calmezo.features.LocationTracker
import com.calmezo.Profiles.AppProfile
import com.calmezo.persistence.PropertyManager
import core.CrisperManager
import core.DevicePanelInputFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.BandwidthStatistic

/**
 * The device panel: orientation lock, stitching of recorded footage, GPS tagging, muted
 * notifications and the volume keys as record trigger. A switch writes its setting at once;
 * [setOriginalData] takes the state that [hasChanged] and [revertChanges] measure against when the
 * panel opens.
 */
class DevicePanelViewModel(
    application: Application,
    val ramen: BandwidthStatistic,
    cameraRepository: CrisperManager,
    dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    enum class DevicePanelTag(val tag: String) {
        DEVICE_PANEL_ORIENTATION_LOCK("device_panel_orientation_lock"),
        DEVICE_PANEL_STITCH_RECORDED_FOOTAGE("device_panel_stitch_recorded_footage"),
        DEVICE_PANEL_GPS_TAGGING("device_panel_gps_tagging"),
        DEVICE_PANEL_MUTE_NOTIFICATIONS("device_panel_mute_notifications"),
        DEVICE_PANEL_VOLUME_KEYS_TRIGGER_RECORDING("device_panel_volume_keys_trigger_recording"),
    }

    /** What the panel asks its screen to check or show. */
    enum class DevicePanelEvent {
        NONE,
        CHECK_LOCATION,
        DO_NOT_DISTURB,
        LOCATION_DENIED,
        LOCATION_BLOCKED_OR_NEVER_ASKED,
        LOCATION_TURN_ON,
    }

    /** What the screen is asked to launch: the location permission or the app's system settings. */
    enum class LaunchRequest { NONE, GPS_PERMISSION, APP_SETTINGS }

    val orientationLock = MutableLiveData(AppProfile.getLockOrientation())
    val stitchRecodedFootage = MutableLiveData(AppProfile.isStitchRecordedFootage())
    val gpsTagging = MutableLiveData(LocationTracker.isGpsTaggingEnabled())
    val muteNotifications = MutableLiveData(AppProfile.isNotificationsMuted())
    val volumeKeysTriggerRecording = MutableLiveData(volumeKeyTrigger.value!!)

    val isOrientationLockProFeature = MutableLiveData(false)
    val isStitchRecordedFootageProFeature = MutableLiveData(false)
    val isGpsTaggingProFeature = MutableLiveData(false)
    val isMuteNotificationsProFeature = MutableLiveData(false)
    val isVolumeKeysTriggerRecordingProFeature = MutableLiveData(false)

    private val _events = MutableSharedFlow<DevicePanelEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<DevicePanelEvent> = _events

    private val _launchRequestFlow = MutableStateFlow(LaunchRequest.NONE)
    val launchRequestFlow: StateFlow<LaunchRequest> = _launchRequestFlow

    private var wasOrientationLocked = AppProfile.getLockOrientation()
    private var wasStitchEnabled = AppProfile.isStitchRecordedFootage()
    private var wasGpsEnabled = LocationTracker.isGpsTaggingEnabled()
    private var wasNotificationsMuted = AppProfile.isNotificationsMuted()
    private var wasVolumeKeysTrigger = volumeKeyTrigger.value!!

    init {
        viewModelScope.launch {
            ramen.isPremiumUser().collect { ProLabelsRefresher(this@DevicePanelViewModel).invoke(it) }
        }
    }

    /** Takes the current settings as the state the panel opened with. */
    fun setOriginalData() {
        wasOrientationLocked = AppProfile.getLockOrientation()
        wasStitchEnabled = AppProfile.isStitchRecordedFootage()
        wasGpsEnabled = LocationTracker.isGpsTaggingEnabled()
        wasNotificationsMuted = AppProfile.isNotificationsMuted()
        wasVolumeKeysTrigger = volumeKeyTrigger.value!!
        orientationLock.value = wasOrientationLocked
        stitchRecodedFootage.value = wasStitchEnabled
        gpsTagging.value = wasGpsEnabled
        muteNotifications.value = wasNotificationsMuted
        volumeKeysTriggerRecording.value = wasVolumeKeysTrigger
    }

    fun hasChanged(): Boolean =
        isCameraReloadRequired() ||
            wasOrientationLocked != AppProfile.getLockOrientation() ||
            wasNotificationsMuted != AppProfile.isNotificationsMuted() ||
            wasVolumeKeysTrigger != volumeKeyTrigger.value

    /** Only GPS tagging and stitching change what the camera records. */
    fun isCameraReloadRequired(): Boolean =
        wasGpsEnabled != LocationTracker.isGpsTaggingEnabled() || wasStitchEnabled != AppProfile.isStitchRecordedFootage()

    fun revertChanges() {
        AppProfile.setLockOrientation(wasOrientationLocked)
        AppProfile.setStitchRecordedFootage(wasStitchEnabled)
        setGpsTagging(wasGpsEnabled)
        AppProfile.setNotificationsMuted(wasNotificationsMuted)
        volumeKeyTrigger.value = wasVolumeKeysTrigger
        setOriginalData()
    }

    fun onOrientationLockCheckedChanged(isChecked: Boolean) {
        AppProfile.setLockOrientation(isChecked)
        orientationLock.value = isChecked
    }

    fun onStitchRecodedFootageCheckedChanged(isChecked: Boolean) {
        AppProfile.setStitchRecordedFootage(isChecked)
        stitchRecodedFootage.value = isChecked
    }

    /** Turning tagging on asks the screen to check the location permission and service. */
    fun onGpsTaggingCheckedChanged(isChecked: Boolean) {
        setGpsTagging(isChecked)
        gpsTagging.value = LocationTracker.isGpsTaggingEnabled()
        if (isChecked) {
            _events.tryEmit(DevicePanelEvent.CHECK_LOCATION)
        }
    }

    fun onMuteNotificationsCheckedChanged(isChecked: Boolean) {
        AppProfile.setNotificationsMuted(isChecked)
        muteNotifications.value = isChecked
        _events.tryEmit(DevicePanelEvent.DO_NOT_DISTURB)
    }

    fun onVolumeKeysTriggerRecordingCheckedChanged(isChecked: Boolean) {
        volumeKeyTrigger.value = isChecked
        volumeKeysTriggerRecording.value = isChecked
    }

    fun emitLaunchRequest(request: LaunchRequest) {
        _launchRequestFlow.value = request
    }

    /** What keeps GPS tagging from working: the permission, or the location service being off. */
    fun checkGpsConditions(activity: Activity): DevicePanelEvent {
        if (gpsTagging.value != true) return DevicePanelEvent.NONE
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                DevicePanelEvent.LOCATION_DENIED
            } else {
                DevicePanelEvent.LOCATION_BLOCKED_OR_NEVER_ASKED
            }
        }
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (locationManager.isLocationEnabled) DevicePanelEvent.NONE else DevicePanelEvent.LOCATION_TURN_ON
    }

    /** Muting needs the Do Not Disturb access; without it the system screen that grants it opens. */
    fun changeDoNotDisturbState(activity: Activity) {
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (muteNotifications.value == true && !notificationManager.isNotificationPolicyAccessGranted) {
            activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        }
    }

    /** Keeps the characters that may not stand in a room name out of the text field. */
    fun getSpecialCharactersFilter(): InputFilter = DevicePanelInputFilter(SPECIAL_CHARACTERS)

    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        fun labelled(tag: DevicePanelTag) = !isPremiumUser && proFeatures.contains(tag.tag)
        isOrientationLockProFeature.value = labelled(DevicePanelTag.DEVICE_PANEL_ORIENTATION_LOCK)
        isStitchRecordedFootageProFeature.value = labelled(DevicePanelTag.DEVICE_PANEL_STITCH_RECORDED_FOOTAGE)
        isGpsTaggingProFeature.value = labelled(DevicePanelTag.DEVICE_PANEL_GPS_TAGGING)
        isMuteNotificationsProFeature.value = labelled(DevicePanelTag.DEVICE_PANEL_MUTE_NOTIFICATIONS)
        isVolumeKeysTriggerRecordingProFeature.value = labelled(DevicePanelTag.DEVICE_PANEL_VOLUME_KEYS_TRIGGER_RECORDING)
    }

    /** The setting that the launcher's view model reads (checkGpsTagging) when it starts the tracker. */
    private fun setGpsTagging(enabled: Boolean) {
        LocationPreference.getInstance().setEnabled(enabled)
        LocationTracker.setEnabled(enabled)
    }

    companion object {
        private const val SPECIAL_CHARACTERS = "\\/:*?\"<>|"

        /** The stored "volume_key_trigger" setting, registered once so that each change is kept. */
        private val volumeKeyTrigger = VolumeKeyTriggerDefault().also { PropertyManager.getInstance().register(it) }

        /**
         * An [InputFilter] answer: null keeps the typed text, an empty text drops it when it holds
         * any of [characters].
         */
        @JvmStatic
        fun filterInput(characters: String, source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                if (characters.indexOf(source[i]) >= 0) return ""
            }
            return null
        }
    }
}
