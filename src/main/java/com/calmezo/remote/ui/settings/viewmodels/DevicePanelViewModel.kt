/*
 * Backs a device settings panel by snapshotting the current global settings when it is created and
 * mirroring those settings into its own LiveData through forever observers. Listener callbacks
 * write toggles either to the remote session or straight to AppSettings. hasChanged and
 * isCameraReloadRequired compare live values against the snapshot, applyChanges pushes the result
 * to the session, and revertChanges writes the snapshot back. onCleared must run to detach the
 * observers.
 */
package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.features.Record
import androidx.lifecycle.AndroidViewModel as ApplicationViewModel
import androidx.lifecycle.Observer
import common.DevicePanelListener
import common.createLiveData

class DevicePanelViewModel(val app: Application) : ApplicationViewModel(app), DevicePanelListener {
    //just the initial values
    private var wasGPSEnabled = SettingsData.gpsTaggingSettings().value!!
    private var wasOrientationLocked = SettingsData.orientationLockEnabled
    private var wasStitchRecorderEnabled = Record.stitchEnabled
    private var wasVolumeKeysTriggerEnabled = AppSettings.volumeKeysTriggerEnabled
    private var wasMuteNotifications = AppSettings.muteNotifications

    /**
     * Each exposed LiveData starts from the snapshot and is then kept in step with its global
     * setting by the observers below.
     */
    override val orientationLock = createLiveData(wasOrientationLocked)
    override val stitchRecodedFootage = createLiveData(wasStitchRecorderEnabled)
    override val gpsTagging = createLiveData(wasGPSEnabled)
    override val muteNotifications = createLiveData(wasMuteNotifications)
    override val volumeKeysTriggerRecording = createLiveData(wasVolumeKeysTriggerEnabled)

    // Each observer is kept in a field so onCleared can pass the same instance to removeObserver.
    private val orientationLockObserver = Observer<Boolean> { orientationLock.value = it }
    private val stitchObserver = Observer<Boolean> { stitchRecodedFootage.value = it }
    private val gpsTaggingObserver = Observer<Boolean> { gpsTagging.value = it }
    private val muteNotificationsObserver = Observer<Boolean> { muteNotifications.value = it }
    private val volumeKeysObserver = Observer<Boolean> { volumeKeysTriggerRecording.value = it }

    /**
     * This block must stay below the observer fields, because Kotlin runs initializers in
     * declaration order and moving it up would register observers that are not yet set.
     */
    init {
        SettingsData.orientationLockSettings().observeForever(orientationLockObserver)
        Record.stitchSettings().observeForever(stitchObserver)
        SettingsData.gpsTaggingSettings().observeForever(gpsTaggingObserver)
        AppSettings.muteNotificationsSettings().observeForever(muteNotificationsObserver)
        AppSettings.volumeKeysSettings().observeForever(volumeKeysObserver)
    }

    //pro features
    override val isOrientationLockProFeature = createLiveData(false)
    override val isStitchRecordedFootageProFeature = createLiveData(false)
    override val isGpsTaggingProFeature = createLiveData(false)
    override val isMuteNotificationsProFeature = createLiveData(false)
    override val isVolumeKeysTriggerRecordingProFeature = createLiveData(false)

    /**
     * Retakes the snapshot from the current global values and pushes it into the exposed LiveData,
     * so later comparisons start from this point.
     */
    fun resetVariables() {
        wasGPSEnabled = SettingsData.gpsTaggingSettings().value!!
        wasOrientationLocked = SettingsData.orientationLockEnabled
        wasStitchRecorderEnabled = Record.stitchEnabled
        wasVolumeKeysTriggerEnabled = AppSettings.volumeKeysTriggerEnabled
        wasMuteNotifications = AppSettings.muteNotifications

        gpsTagging.value = wasGPSEnabled
        orientationLock.value = wasOrientationLocked
        stitchRecodedFootage.value = wasStitchRecorderEnabled
        muteNotifications.value = wasMuteNotifications
    }

    /**
     * Returns true when a compared setting differs from the snapshot. For example, if orientation
     * lock was false on opening and the user turned it on, this returns true.
     */
    fun hasChanged(): Boolean {
        if (isCameraReloadRequired()) return true
        if (wasOrientationLocked != SettingsData.orientationLockEnabled) return true
        if (wasStitchRecorderEnabled != Record.stitchEnabled) return true
        if (wasVolumeKeysTriggerEnabled != AppSettings.volumeKeysTriggerEnabled) return true
        return false
    }

    /**
     * Only a GPS tagging or stitching difference counts here, so an orientation lock change alone
     * reports no reload.
     */
    fun isCameraReloadRequired(): Boolean {
        if (SettingsData.gpsTaggingSettings().value!! != wasGPSEnabled || wasStitchRecorderEnabled != Record.stitchEnabled) {
            return true
        }
        return false
    }

    /**
     * Writes the snapshot back into the global settings, and the observers then carry those values
     * into the exposed LiveData.
     */
    fun revertChanges() {
        SettingsData.gpsTaggingSettings().ServiceStartNotAllowedException(wasGPSEnabled)
        SettingsData.orientationLockEnabled = wasOrientationLocked
        Record.stitchEnabled = wasStitchRecorderEnabled
        AppSettings.volumeKeysTriggerEnabled = wasVolumeKeysTriggerEnabled
        AppSettings.muteNotifications = wasMuteNotifications
    }

    // ----- Listener methods -----
    override fun onOrientationLockCheckedChanged(isChecked: Boolean) {
        // The safe call makes this a no-op when there is no session.
        RemoteData.session()?.orientationLock = isChecked
    }

    override fun onStitchRecodedFootageCheckedChanged(isChecked: Boolean) {
        RemoteData.session()?.stitchRecodedFootage = isChecked
    }

    override fun onGpsTaggingCheckedChanged(isChecked: Boolean) {
        // When GPS tagging is unavailable the toggle is not forwarded and the switch is forced
        // back to false; the !! throws if availability has no value.
        if (SettingsData.gpsTaggingAvailable().value!!) {
            RemoteData.session()?.gpsTagging = isChecked
        } else {
            gpsTagging.value = false
        }
    }

    override fun onMuteNotificationsCheckedChanged(isChecked: Boolean) {
        // This toggle and the volume keys toggle bypass the session and go straight to
        // AppSettings.
        AppSettings.muteNotifications = isChecked
    }

    override fun onVolumeKeysTriggerRecordingCheckedChanged(isChecked: Boolean) {
        AppSettings.volumeKeysTriggerEnabled = isChecked
    }

    override fun onProFeatureClicked(proFeature: String) {
    }

    /**
     * Sends the exposed GPS, orientation and stitch values plus the reload flag, and only when
     * hasChanged is true; nothing is sent without a session.
     */
    fun applyChanges() {
        if (hasChanged()) {
            RemoteData.session()?.let {
                it.update(
                    gpsTagging.value!!,
                    orientationLock.value!!,
                    stitchRecodedFootage.value!!,
                    isCameraReloadRequired()
                )
            }
        }
    }

    /**
     * Removes each observer using the same instance it was registered with, so the global settings
     * stop referencing this ViewModel.
     */
    override fun onCleared() {
        SettingsData.orientationLockSettings().removeObserver(orientationLockObserver)
        Record.stitchSettings().removeObserver(stitchObserver)
        SettingsData.gpsTaggingSettings().removeObserver(gpsTaggingObserver)
        AppSettings.muteNotificationsSettings().removeObserver(muteNotificationsObserver)
        AppSettings.volumeKeysSettings().removeObserver(volumeKeysObserver)
        super.onCleared()
    }
}
