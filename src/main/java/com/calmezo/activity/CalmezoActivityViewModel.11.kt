/*
 * Exposes an activity's shared UI state as observable holders. Each holder sits in a lateinit
 * field and its getter returns it unchanged, so every caller observes the same instance the view
 * model owns. Each field must be assigned before its getter runs, because reading an unassigned
 * lateinit property throws UninitializedPropertyAccessException. The headset check is the only
 * computed value; it combines the audio device helper with the global audio settings.
 */
package com.calmezo.activity

import com.calmezo.firebase.RemoteConfigManager
import com.calmezo.settings.AudioSettings
import o.AudioDeviceHelper
import o.AudioSource
import o.AudioSettingsData
import o.ClipMetadata
import o.DialogRequest
import o.DisplayCutout
import o.FlagDelegate
import o.ObservableValue
import o.RemoteRequestFlow
import o.TempDocumentFile
import o.ValueHolder
import o.ViewModelContract

/**
 * Open, so subclasses can add their own state on top of the holders declared here; the no-argument
 * constructor assigns none of these fields.
 */
open class CalmezoActivityViewModel() : BaseActivityViewModel(), ViewModelContract.PropertyOwner {

    private lateinit var remoteConfigManager: RemoteConfigManager
    private lateinit var cameraSurfacesRunningLD: FlagDelegate<Boolean>
    private lateinit var dialogFlow: RemoteRequestFlow<DialogRequest>
    private lateinit var audioDeviceManager: AudioDeviceHelper
    private lateinit var bluetoothSCOLiveData: ObservableValue<Boolean>
    private lateinit var audioSettingsLiveData: ObservableValue<AudioSettingsData>
    private lateinit var availableAudioSourcesLd: ObservableValue<List<AudioSource>>

    fun getCameraSurfacesRunningLD(): FlagDelegate<Boolean> {
        return this.cameraSurfacesRunningLD
    }

    fun getDialogFlow(): RemoteRequestFlow<DialogRequest> {
        return this.dialogFlow
    }

    fun getAvailableAudioSourcesLd(): ObservableValue<List<AudioSource>> {
        return this.availableAudioSourcesLd
    }

    fun getAudioSettingsLiveData(): ObservableValue<AudioSettingsData> {
        return this.audioSettingsLiveData
    }

    fun getBluetoothSCOLiveData(): ObservableValue<Boolean> {
        return this.bluetoothSCOLiveData
    }

    fun isHeadSetPlugged(): Boolean {
        // True only when a headset is connected and the spatializer is enabled; because &&
        // short-circuits, the spatializer setting is not read at all when no headset is connected.
        return audioDeviceManager.isHeadsetConnected() && AudioSettings.isSpatializerEnabled()
    }

    private lateinit var audioLevelLd: ObservableValue<FloatArray>

    fun getAudioLevelLd(): ObservableValue<FloatArray> {
        return this.audioLevelLd
    }

    private lateinit var hudMessageLD: ObservableValue<String>

    fun getHudMessageLD(): ObservableValue<String> {
        return hudMessageLD
    }

    private lateinit var latestSavedClipMetadataLd: ObservableValue<ClipMetadata?>

    /**
     * The holder's value type is nullable, so observers must handle the case where no clip
     * metadata is present.
     */
    fun getLatestSavedClipMetadataLd(): ObservableValue<ClipMetadata?> {
        return latestSavedClipMetadataLd
    }

    private lateinit var isLoggedInFrameIoLd: FlagDelegate<Boolean>

    /**
     * Returns the delegate itself rather than its value; read isLoggedInFrameIo to get the current
     * Boolean.
     */
    fun isLoggedInFrameIoLd(): FlagDelegate<Boolean> {
        return isLoggedInFrameIoLd
    }

    // Current value of the Frame.io login flag, read through its delegate
    val isLoggedInFrameIo: Boolean
        get() = isLoggedInFrameIoLd.read(::isLoggedInFrameIo)

    private lateinit var isUploadConnectionInvalidLd: ObservableValue<Boolean>

    fun isUploadConnectionInvalidLd(): ObservableValue<Boolean> {
        return isUploadConnectionInvalidLd
    }

    private lateinit var recoverableTempFilesLD: ObservableValue<List<String>>

    fun getRecoverableTempFilesLD(): ObservableValue<List<String>> {
        return this.recoverableTempFilesLD
    }

    private lateinit var recoverableTempDocumentFilesLd: ObservableValue<List<TempDocumentFile>>
    fun getRecoverableTempDocumentFilesLd(): ObservableValue<List<TempDocumentFile>>{
        return this.recoverableTempDocumentFilesLd
    }

    fun getRemoteConfigManager(): RemoteConfigManager {
        return remoteConfigManager
    }

    private lateinit var displayCutoutList: ValueHolder<List<DisplayCutout>>

    fun getDisplayCutoutList(): ValueHolder<List<DisplayCutout>> {
        return this.displayCutoutList
    }

}
