package com.calmezo.remote

import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.dialog.DialogMessageOuterClass
import com.calmezo.protobuf.communication.dialog.ProgressDialogMessageOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.viewmodel.HudViewModel
import o.Loader
import androidx.lifecycle.MutableLiveData as LiveValue
import common.SettingsProvider
import androidx.lifecycle.MutableLiveData as StateValue
import common.ValueSource

/**
 * Process-wide singleton, so every caller shares one copy of this state. Public getters hand out
 * the private holder instances themselves, so observers and internal writers see the same values.
 */
object SettingsData : SettingsProvider {
    private var deviceInfoSource: ValueSource<DeviceInfoOuterClass.DeviceInfo>
    private var settingsStatusLoader: Loader<SettingsStatusOuterClass.SettingsStatus>
    private val isReady: LiveValue<Boolean>

    /**
     * Reassignable, and currentCameraID reads through it on each access, so swapping the source
     * changes what later reads return.
     */
    private var cameraIdSource: ValueSource<String>

    // Read through the delegate bound to this property.
    val currentCameraID: String
        get() = cameraIdSource.getValue(this, ::currentCameraID)

    private val audioSources: LiveValue<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>
    val availableAudioSourcesLiveData: LiveValue<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>
        get() = audioSources

    private val bluetoothSco: LiveValue<Boolean>
    val bluetoothSCOLiveData: LiveValue<Boolean>
        get() = bluetoothSco

    private val sampleRatesSource: ValueSource<List<Int>>

    // Read and written through the delegate bound to this property.
    var sampleRates: List<Int>
        get() = sampleRatesSource.getValue(this, ::sampleRates)
        /**
         * Private setter keeps writes inside this object. Outside code reads sampleRates or
         * observes sampleRatesLD.
         */
        private set(value) {
            sampleRatesSource.setValue(this, ::sampleRates, value)
        }

    /**
     * Same ValueSource instance that backs sampleRates, so both always reflect one state.
     */
    val sampleRatesLD: ValueSource<List<Int>>
        get() = sampleRatesSource

    private var supportedRates: IntArray

    private val gpsTagging: LiveValue<Boolean>
    private val gpsPermissionGranted: LiveValue<Boolean>
    /**
     * Plain field, unlike gpsTagging, so changes to it notify no observer.
     */
    private var isGpsEnabled: Boolean = false

    val gpsTaggingLiveData: LiveValue<Boolean>
        get() = gpsTagging

    val gpsPermissionGrantedLD: LiveValue<Boolean>
        get() = gpsPermissionGranted

    private val frameIoNewData: StateValue<Boolean>
    /**
     * These Frame.io fields are plain vars with no change notification. The currentFrameIo*
     * getters return the value at the moment of the call, and frameIoNewData is the observable
     * holder here.
     */
    private var loggedIn: Boolean = false
    private var autoUploadIndex = 0
    private var proxyQualityIndex = 0
    private var cellEnabled: Boolean = false
    private var accountName: String
    private var projectName: String
    private var isUploading: Boolean = false

    val frameIoNewDataLd: StateValue<Boolean>
        get() = frameIoNewData

    val currentFrameIoLoggedIn: Boolean
        get() = loggedIn

    val currentFrameIoAccountName: String
        get() = accountName

    val currentFrameIoProjectName: String
        get() = projectName

    val currentFrameIoAutoUploadIndex: Int
        get() = autoUploadIndex

    val currentFrameIoProxyQualityIndex: Int
        get() = proxyQualityIndex

    val currentFrameIoIsCellEnabled: Boolean
        get() = cellEnabled

    private val dialogMessage: StateValue<DialogMessageOuterClass.DialogMessage>
    private val progressDialogMessage: StateValue<ProgressDialogMessageOuterClass.ProgressDialogMessage>
    private val shouldShowProgressDialog: StateValue<Boolean>

    val dialogMessageLd: StateValue<DialogMessageOuterClass.DialogMessage>
        get() = dialogMessage

    val progressDialogMessageLd: StateValue<ProgressDialogMessageOuterClass.ProgressDialogMessage>
        get() = progressDialogMessage

    val shouldProgressDialogShowLd: StateValue<Boolean>
        get() = shouldShowProgressDialog

    private val hudBundle: StateValue<HudViewModel.HudBundle>

    val hudBundleLd: StateValue<HudViewModel.HudBundle>
        get() = hudBundle

    private val versionName: LiveValue<String>
    private val versionCode: LiveValue<Int>
    private val presetNameList: List<String>
    private val defaultPresetNames: List<String>

    val versionNameLiveData: LiveValue<String>
        get() = versionName

    val versionCodeLiveData: LiveValue<Int>
        get() = versionCode

    val presetNames: List<String>
        get() = presetNameList

    private val statusText: StateValue<String>

}
