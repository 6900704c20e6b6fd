package com.calmezo.remote

import android.text.AndroidCharacter
import android.util.Size
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.dialog.DialogMessageOuterClass
import com.calmezo.protobuf.communication.dialog.ProgressDialogMessageOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.protobuf.communication.settings.AvailableSettingsOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.viewmodel.HudViewModel
import o.Loader
import androidx.lifecycle.MutableLiveData as Provider
import common.SettingsSource
import androidx.lifecycle.MutableLiveData as Signal
import common.SizeDefaults
import common.adjust

object SettingsData : SettingsSource {

    init {
        // Prepares the state that decodeString reads.
        initStringDecoder()
    }

    val availableSettingsLiveData: Loader<AvailableSettingsOuterClass.AvailableSettings> =
        Loader(
            "availableSettings",
            AvailableSettingsOuterClass.AvailableSettings.newBuilder().build()
        )

    private val deviceInfoLiveData = adjust(
        DeviceInfoOuterClass.DeviceInfo.newBuilder().build()
    )

    @JvmStatic
    val deviceInfoLD
        get() = deviceInfoLiveData

    @JvmStatic
    var deviceInfo: DeviceInfoOuterClass.DeviceInfo by deviceInfoLiveData
        private set

    private val currentCameraInfoLiveData = adjust(
        CameraInfoOuterClass.CameraInfo.newBuilder().build()
    )

    @JvmStatic
    val currentCameraInfoLd
        get() = currentCameraInfoLiveData

    @JvmStatic
    var currentCameraInfo: CameraInfoOuterClass.CameraInfo by currentCameraInfoLiveData
        private set

    private val settingsStatusLiveData = Loader(
        "settingsStatus",
        SettingsStatusOuterClass.SettingsStatus.newBuilder().build()
    )

    @JvmStatic
    val cameraSettingsLd
        get() = settingsStatusLiveData

    val settingsStatus: SettingsStatusOuterClass.SettingsStatus by settingsStatusLiveData

    val availableSettings: AvailableSettingsOuterClass.AvailableSettings by availableSettingsLiveData

    private val supportsGraphicProcessorLiveData = adjust(false)

    @JvmStatic
    var supportsGraphicProcessor: Boolean by supportsGraphicProcessorLiveData
        private set

    @JvmStatic
    val supportsGraphicProcessorLD
        get() = supportsGraphicProcessorLiveData

    val supportsZoomLd = Provider(false)

    private val torchLiveData = Provider(false)

    @JvmStatic
    val torchLd
        get() = torchLiveData

    init {
        Provider(false)
        Provider(false)
    }

    private val currentCameraIDLiveData = adjust(run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            49 - AndroidCharacter.getMirror('0').code,
            intArrayOf(-1486595561, -1094289990),
            decoded
        )
        (decoded[0] as String).intern()
    })

    var currentCameraID: String by currentCameraIDLiveData

    val currentCameraIDLd
        get() = currentCameraIDLiveData

    val audioDevicesLd = Provider<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>(ArrayList())

    val supportsExposureCompensationLd = Provider(false)

    private val sampleRatesLd = adjust<List<Int>>(ArrayList())

    @JvmStatic
    var sampleRates: List<Int> by sampleRatesLd
        private set

    val supportsAudioOnlyLd = Provider(false)
    val supportsExposureTargetLd = Provider(false)

    val recordingDurationLd = Provider("")

    val isScenePresetExpandedLd = Signal(false)

    private var lastDialogId = ""

    private var lastProgressDialogId = ""

    private val dialogMessageLiveData = Signal<DialogMessageOuterClass.DialogMessage?>(null)

    private val ProgressDialogLiveData = Signal<ProgressDialogMessageOuterClass.ProgressDialogMessage?>(null)

    private val shouldShowVerticalLineLiveData = Signal(false)

    private val hudEventLiveData = Signal<HudViewModel.HudEvent?>(null)

    val helpTextLd = Provider("")

    val deviceShake = Provider(0)

    val currentCameraPositionLd = Provider("")

    val trackDescriptions: MutableList<String> = ArrayList()

    val exposureTargets: MutableList<String> = ArrayList()

    private val messageLiveData = Signal("")

    init {
        Provider(SizeDefaults.DEFAULT_SIZE)
        Provider(SizeDefaults.DEFAULT_SIZE)
        Provider(SizeDefaults.DEFAULT_SIZE)
    }

    val resolutionsLd = Provider<List<Size>>(ArrayList())

    private val autoRotateLockLiveData = Loader("auto_rotate_lock", false)

    val autoRotateLockLd
        get() = autoRotateLockLiveData

    var isOrientationLocked: Boolean by autoRotateLockLiveData
}
