/*
 * Keeps, in one process-wide object, the settings that the camera phone reports to this remote,
 * and spreads them into the app's settings classes and observable holders. Device info enters
 * through applyDeviceInfo, which marks the object initialized and applies the camera whose id is
 * current. Until then applySettings does nothing, so a camera chosen by an earlier single command
 * is applied only once device info is present. applyCameraState and applyStatus split a full
 * SettingsStatus into panels, and each panel's apply method copies it into VideoSettings,
 * AudioSettings, Storage, NamingConvention, AppSettings or holders here; the single-command
 * methods change one field per command. Many public getters return the same holder as a private
 * field under another name, so a write through one name is what observers of the other see;
 * initial strings come from decodeString, which needs initStringDecoder to run first, and Mappings
 * builds ordinal tables for the protobuf enums.
 */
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
import kotlinx.coroutines.Dispatchers
import o.Loader
import o.AdjustLinkResolution.AdjustLinkResolutionCallback as Provider
import common.SettingsSource
import androidx.lifecycle.MutableLiveData as Signal
import common.SizeDefaults
import common.adjust
import o.AdjustLinkResolution.AdjustLinkResolutionCallback as LiveValue
import androidx.lifecycle.MutableLiveData as StateValue
import common.ValueSource
import android.util.Range
import com.calmezo.remote.features.Storage
import com.calmezo.remote.features.ZoomFeature
import com.calmezo.remote.settings.VideoSettings
import common.DispatcherSource
import common.LinkResolutionCallback
import androidx.lifecycle.MutableLiveData as ObservableValue
import common.SelectionOverrideLambda
import common.Slot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.calmezo.protobuf.communication.hud.HudMessageOuterClass
import com.calmezo.protobuf.communication.status.CameraStateMessageOuterClass
import common.HudContent
import common.SingleLiveEvent
import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.buildAndGetAttributionPackage
import com.calmezo.protobuf.communication.settings.ResolutionPanelOuterClass.ResolutionPanel
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType
import common.AspectRatio
import common.EventChannel
import common.VideoQuality
import com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.DevicePanelOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.InterfacePanelOuterClass
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.features.ExposureFeature
import com.calmezo.remote.features.FocusFeature
import com.calmezo.remote.features.Record
import com.calmezo.remote.settings.AudioSettings
import common.EventData
import common.FramingGuideType
import common.OverlayColor
import common.StateData
import com.calmezo.layout.settings.model.TouchSize
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.CommunityPanelOuterClass
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.InfoPanelOuterClass
import com.calmezo.protobuf.communication.settings.PresetsPanelOuterClass
import com.calmezo.remote.features.NamingConvention
import common.LiveEvent
import o.AdjustLinkResolution.AdjustLinkResolutionCallback as LiveState
import common.SettingsHandler
import androidx.lifecycle.MutableLiveData as ValueHolder
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import common.ButtonState
import common.FunctionEvents
import com.calmezo.features.RemoteFeature
import com.calmezo.features.Screen
import com.calmezo.protobuf.communication.RemotePanelOuterClass
import com.calmezo.protobuf.communication.functions.FunctionsMessageOuterClass
import common.AvailabilityMapper
import o.ChangeSource as ControlMode
import common.FunctionButton
import common.FunctionState
import common.FunctionType
import o.AdjustLinkResolution
import o.getCurrentMediaItemIndex
import java.util.Locale
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import core.DataChannel
import core.FeistelState
import app.ReflectionCache
import com.calmezo.protobuf.communication.settings.ResolutionPanelOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import common.ValueObserver.ValueCallback

/**
 * A single instance holds all of this state for the whole process, so every caller reads and
 * writes the same holders; the instance field near the end exposes it to Java callers. Properties
 * and init blocks below are initialized in the order they appear, and several of them depend on
 * that order.
 */
object SettingsData : SettingsSource {

    /**
     * This block sits above currentCameraIDLiveData because object initializers run top to bottom.
     * decodeString dereferences ratingKeys with !!, so calling it before initStringDecoder has
     * stored an array would throw NullPointerException while the object is being created.
     */
    init {
        // Prepares the state that decodeString reads.
        initStringDecoder()
    }

    /**
     * Keyed by "availableSettings" and seeded with a message from an empty builder, so readers of
     * availableSettings get protobuf defaults (zero, false, empty lists) rather than null until
     * real data replaces it.
     */
    val availableSettingsLiveData: Loader<AvailableSettingsOuterClass.AvailableSettings> =
        Loader(
            "availableSettings",
            AvailableSettingsOuterClass.AvailableSettings.newBuilder().build()
        )

    /**
     * Seeded with an empty DeviceInfo, so before applyDeviceInfo runs, currentDeviceInfo() returns
     * a message whose cameras list is empty.
     */
    private val deviceInfoLiveData = adjust(
        DeviceInfoOuterClass.DeviceInfo.newBuilder().build()
    )

    /**
     * Returns the holder itself, the same one deviceInfo delegates to, so a write through
     * deviceInfo is what observers of deviceInfoLD receive.
     */
    @JvmStatic
    val deviceInfoLD
        get() = deviceInfoLiveData

    /**
     * Reads and writes go through deviceInfoLiveData as a property delegate. The private setter
     * keeps writes inside this object, where applyDeviceInfo does the writing.
     */
    @JvmStatic
    var deviceInfo: DeviceInfoOuterClass.DeviceInfo by deviceInfoLiveData
        private set

    /**
     * Holds the camera from the device info whose id matched the active id; applySettings writes
     * it after pushing that camera's stabilization and zoom capabilities. Until then it is an
     * empty CameraInfo, so the size and capability helpers below return empty lists or false.
     */
    private val currentCameraInfoLiveData = adjust(
        CameraInfoOuterClass.CameraInfo.newBuilder().build()
    )

    @JvmStatic
    val currentCameraInfoLd
        get() = currentCameraInfoLiveData

    @JvmStatic
    var currentCameraInfo: CameraInfoOuterClass.CameraInfo by currentCameraInfoLiveData
        private set

    /** The camera of the other phone that is in use, as it last reported it. */
    @JvmStatic
    fun cameraInfo(): CameraInfoOuterClass.CameraInfo = currentCameraInfo

    /** The other phone and its cameras, as it last reported them. */
    @JvmStatic
    fun currentDeviceInfo(): DeviceInfoOuterClass.DeviceInfo = deviceInfo

    /**
     * The last complete SettingsStatus, keyed "settingsStatus". statusLoader is this same
     * instance, so the last step of applyStatus reaches cameraSettingsLd and settingsStatus.
     */
    private val settingsStatusLiveData = Loader(
        "settingsStatus",
        SettingsStatusOuterClass.SettingsStatus.newBuilder().build()
    )

    @JvmStatic
    val cameraSettingsLd
        get() = settingsStatusLiveData

    /**
     * Both delegated vals go through their holder on every access, so each read reflects the
     * holder's latest value instead of a copy taken at startup.
     */
    val settingsStatus: SettingsStatusOuterClass.SettingsStatus by settingsStatusLiveData

    val availableSettings: AvailableSettingsOuterClass.AvailableSettings by availableSettingsLiveData

    /**
     * Set from the resolution panel and from the GRAPHIC_PROCESSOR single command; outside code
     * can only observe it, through supportsGraphicProcessorLD.
     */
    private val supportsGraphicProcessorLiveData = adjust(false)

    @JvmStatic
    var supportsGraphicProcessor: Boolean by supportsGraphicProcessorLiveData
        private set

    @JvmStatic
    val supportsGraphicProcessorLD
        get() = supportsGraphicProcessorLiveData

    val supportsZoomLd = Provider(false)

    /**
     * torchOnLoader is this same holder, so the torch values that applyTorchState and
     * applySingleCommand hand over are what torchLd observers get.
     */
    private val torchLiveData = Provider(false)

    @JvmStatic
    val torchLd
        get() = torchLiveData

    init {
        Provider(false)
        Provider(false)
    }

    /**
     * The initial camera id is produced during object initialization: decodeString writes its
     * result into the one-slot array, which is then cast to String and interned. An exception
     * inside decodeString escapes object initialization, so the first access to SettingsData would
     * fail with it.
     */
    private val currentCameraIDLiveData = adjust(run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            49 - AndroidCharacter.getMirror('0').code,
            intArrayOf(-1486595561, -1094289990),
            decoded
        )
        (decoded[0] as String).intern()
    })

    /**
     * The active camera id. applyDeviceInfo reads it to choose which camera of the new device info
     * to apply, and selectCamera overwrites it from each single command; cameraIdCallback and
     * cameraIdSource refer to this same holder.
     */
    var currentCameraID: String by currentCameraIDLiveData

    val currentCameraIDLd
        get() = currentCameraIDLiveData

    /**
     * One holder behind several names: audioDevices(), liveData(), availableAudioSourcesLiveData,
     * audioSources and audioSourcesLoader all return or point to it. applyAudioPanel and the
     * AudioSources single command replace its list, which starts empty.
     */
    val audioDevicesLd = Provider<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>(ArrayList())

    /** The camera phone's audio devices, as its audio panel last listed them. */
    @JvmStatic
    fun audioDevices() = audioDevicesLd

    @JvmStatic
    fun liveData() = audioDevicesLd

    val supportsExposureCompensationLd = Provider(false)

    /**
     * Backs sampleRates and, through sampleRatesSource, sampleRatesLD. Only the SAMPLE_RATES audio
     * command writes it, and it replaces the whole list each time.
     */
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

    /**
     * Orientation lock, keyed "auto_rotate_lock" and starting false. isOrientationLocked and
     * orientationLockEnabled both read and write it; the device panel and the ORIENTATION_LOCKED
     * command set it.
     */
    private val autoRotateLockLiveData = Loader("auto_rotate_lock", false)

    val autoRotateLockLd
        get() = autoRotateLockLiveData

    var isOrientationLocked: Boolean by autoRotateLockLiveData

    private var deviceInfoSource: ValueSource<DeviceInfoOuterClass.DeviceInfo> = deviceInfoLiveData
    private val isReady: LiveValue<Boolean> = LiveValue(false)

    private var cameraIdSource: ValueSource<String> = currentCameraIDLiveData


    private val audioSources: LiveValue<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>> = audioDevicesLd
    val availableAudioSourcesLiveData: LiveValue<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>
        get() = audioSources

    private val bluetoothSco: LiveValue<Boolean> = LiveValue(false)
    val bluetoothSCOLiveData: LiveValue<Boolean>
        get() = bluetoothSco

    private val sampleRatesSource: ValueSource<List<Int>> = sampleRatesLd


    val sampleRatesLD: ValueSource<List<Int>>
        get() = sampleRatesSource

    private var supportedRates: IntArray = IntArray(0)

    /**
     * gpsTagging is also reached as gpsEnabledLoader and gpsEnabled, so the device panel and the
     * GPS_ENABLED command update the value behind gpsTaggingLiveData and gpsTaggingSettings().
     * gpsPermissionGranted is fed only by the full device panel.
     */
    private val gpsTagging: LiveValue<Boolean> = LiveValue(false)
    private val gpsPermissionGranted: LiveValue<Boolean> = LiveValue(false)
    private var isGpsEnabled: Boolean = false

    val gpsTaggingLiveData: LiveValue<Boolean>
        get() = gpsTagging

    val gpsPermissionGrantedLD: LiveValue<Boolean>
        get() = gpsPermissionGranted

    // The same settings under the names the device panel uses: gps tagging is available once the
    // camera phone has the location permission.
    var orientationLockEnabled: Boolean
        get() = isOrientationLocked
        set(value) { isOrientationLocked = value }
    /**
     * Returns the holder, not its current value, so a caller can observe later changes.
     */
    fun orientationLockSettings(): Loader<Boolean> = autoRotateLockLiveData
    fun gpsTaggingSettings(): LiveValue<Boolean> = gpsTagging
    fun gpsTaggingAvailable(): LiveValue<Boolean> = gpsPermissionGranted

    private val frameIoNewData: LiveState<Boolean> = LiveState(false)
    /**
     * These Frame.io fields are the values handleFrameIoCmd fills, with no change notification.
     * The currentFrameIo* getters return the value at the moment of the call, and frameIoNewData
     * is the observable holder here.
     */
    private var loggedIn: Boolean by this::frameIoLoggedIn
    /**
     * Like loggedIn, each of these private names reads and writes, through a property reference,
     * the public frameIo var it points to. There is one storage per value, so the currentFrameIo
     * getters below see exactly what handleFrameIoCmd last wrote.
     */
    private var autoUploadIndex by this::frameIoAutoUploadIndex
    private var proxyQualityIndex by this::frameIoProxyQualityIndex
    private var cellEnabled: Boolean by this::frameIoCellDataUsage
    private var accountName: String by this::frameIoAccount
    private var projectName: String by this::frameIoProject
    private var isUploading: Boolean = false

    /**
     * Returns the same holder as frameIoSettingsChanged. handleFrameIoCmd hands it true after
     * every command, whatever field changed, so the getters below are where the changed values are
     * read.
     */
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

    private val dialogMessage: StateValue<DialogMessageOuterClass.DialogMessage> = StateValue()
    private val progressDialogMessage: StateValue<ProgressDialogMessageOuterClass.ProgressDialogMessage> = StateValue()
    private val shouldShowProgressDialog: StateValue<Boolean> = StateValue(false)

    /**
     * These three holders are separate from the SingleLiveEvent sinks that showDialog,
     * showProgressDialog and postBooleanEvent feed.
     */
    val dialogMessageLd: StateValue<DialogMessageOuterClass.DialogMessage>
        get() = dialogMessage

    val progressDialogMessageLd: StateValue<ProgressDialogMessageOuterClass.ProgressDialogMessage>
        get() = progressDialogMessage

    val shouldProgressDialogShowLd: StateValue<Boolean>
        get() = shouldShowProgressDialog

    private val hudBundle: StateValue<HudViewModel.HudBundle> = StateValue()

    val hudBundleLd: StateValue<HudViewModel.HudBundle>
        get() = hudBundle

    /**
     * A getter, not a copy: each read returns titleList itself, whose contents applyPresetsPanel
     * clears and refills, so presetNames shows the latest panel.
     */
    private val presetNameList: List<String> get() = titleList
    private val defaultPresetNames: List<String> = ArrayList()

    /**
     * These getters may refer to versionName and versionCode, declared further down, because a
     * getter body runs only when read, after the whole object is initialized. A property
     * initializer in the same place would read null instead.
     */
    val versionNameLiveData: LiveValue<String>
        get() = versionName

    val versionCodeLiveData: LiveValue<Int>
        get() = versionCode

    val presetNames: List<String>
        get() = presetNameList

    private val statusText: StateValue<String> = StateValue("")

    /**
     * Holds the shared state and accessors for camera, device and recorder settings,
     * plus helpers that apply device info and collect supported video sizes.
     */
    private var counter = 0

    /**
     * Becomes true in applyDeviceInfo just before the active camera is applied. applySettings
     * returns at once while it is false, and hasRemoteDevice reports it; the setter is private.
     */
    var initialized = false
        private set

    /**
     * Also written through recorderMode by applyHardwarePanel and the IS_RECORDER_MODE hardware
     * command; isRemoteDeviceLimited returns it.
     */
    var isRecorderMode = false

    private var extraFlag = false

    /**
     * cleanHdmiOutEnabled is an alias of this property and is written by the hardware panel and
     * its IS_CLEAN_HDMI_OUT_ENABLED command.
     */
    var isCleanHDMIOutEnabled = false

    /** Whether a camera phone is known here: it has sent its device info. */
    fun hasRemoteDevice(): Boolean = initialized

    /**
     * Whether the camera phone records through an external recorder (recorder mode), whose
     * picture does not go through the graphic processor.
     */
    fun isRemoteDeviceLimited(): Boolean = isRecorderMode

    private lateinit var cameraInfoCallback: LinkResolutionCallback<CameraInfoOuterClass.CameraInfo>
    private lateinit var boolSlot: Slot<Boolean>
    private lateinit var stringSlot: Slot<String>
    private lateinit var primaryText: String
    private lateinit var secondaryText: String

    private lateinit var keySlot: Slot<String>
    private lateinit var tagSlot: Slot<String>

    /**
     * Each read returns idList itself, refilled by applyPresetsPanel, so index i here pairs with
     * index i of presetNames when the panel's two lists line up.
     */
    val presetIDs: List<String> get() = idList

    /**
     * Returns the currentPreset holder, which applyPresetsPanel updates after refilling both
     * lists.
     */
    val currentPresetIdLd: ObservableValue<String> get() = currentPreset

    /** The camera's 16:9 resolutions, as the last camera state message listed them. */
    val currentCameraNative16x9Resolutions: Slot<List<Size>>
        get() = sizeSink



    /**
     * Updates Settings component with the given deviceInfo.
     */
    fun applyDeviceInfo(info: DeviceInfoOuterClass.DeviceInfo) {
        // deviceInfo is stored first because applySettings finds the camera through
        // currentDeviceInfo(), which reads this property. Applying before storing would look up
        // the previous device.
        deviceInfo = info
        info.defaultMaxFileSize
        // Both unlimited-file-size flags are pushed to Storage on every call, so a device
        // reporting false replaces the true of an earlier device.
        Storage.setUnlimitedFileSizeSupported(info.isUnlimitedFileSizeSupported)
        Storage.setUnlimitedFileSizeSupportedOnExternalStorage(info.isUnlimitedFileSizeSupportedOnExternalStorage)
        info.is10BitSupported
        // SelectionOverrideLambda.update receives the whole device info.
        SelectionOverrideLambda.update(info)
        // The flag has to be set before the call below, which returns at once while it is false.
        initialized = true
        // Applies whichever camera id is current, so an id stored by selectCamera before any
        // device info arrived takes effect here. If no camera in the list carries that id,
        // applySettings leaves the camera settings untouched.
        applySettings(currentCameraID)
        CoroutineScope(DispatcherSource.get()).launch {
        }
    }

    /**
     * Looks up the camera whose cameraID equals activeCameraId in the stored device info. It
     * pushes that camera's stabilization support and zoom range, stores it as currentCameraInfo,
     * and calls VideoSettings.update last, after these are in place. Example: modes
     * [STABILIZATION_OIS_EIS] set both electronic and optical support to true;
     * [STABILIZATION_OPTICAL] sets electronic false and optical true; an empty list sets both to
     * false.
     */
    private fun applySettings(activeCameraId: String) {
        if (!initialized) {
            return
        }
        // Only the camera matching the active id is applied; nothing happens if none matches.
        val info = currentDeviceInfo().camerasList.firstOrNull { it.cameraID == activeCameraId } ?: return

        VideoSettings.setElectronicStabilizationSupported(
            info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC
            ) || info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS
            )
        )
        VideoSettings.setOpticalStabilizationSupported(
            info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OPTICAL
            ) || info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS
            )
        )

        // android.util.Range throws IllegalArgumentException when lower exceeds upper. That would
        // end this method before currentCameraInfo is stored and VideoSettings.update runs.
        ZoomFeature.setRange(info.zoomRange.let {
            Range(it.lower, it.upper)
        })
        currentCameraInfo = info
        VideoSettings.update()
    }

    /**
     * Returns `List` of `Size` supported by currently active camera.
     */
    fun supportedSizes(): List<Size> {
        // Collects the distinct resolutions of the active camera's video configurations. The
        // LinkedHashSet drops repeats by the value equality of protobuf messages and keeps
        // first-seen order. Example: configurations 1920x1080@30, 1920x1080@60 and 3840x2160@30
        // give [1920x1080, 3840x2160]. With no camera applied, the list is empty.
        val cameraInfo = cameraInfo()
        val videoConfigurationSet = cameraInfo.videoConfigurationsList
        val ThisSizeSet = videoConfigurationSet.asIterable()
                .map {ives ->
                    ives.resolution
                }
                .toCollection(LinkedHashSet())

        val ThisSizeList = ThisSizeSet.asIterable().toList()
        return toSizeList(ThisSizeList)
    }

    /**
     * Returns `List` of `Size` for the giving `list` `CameraInfo.Size`.
     */
    private fun toSizeList(
        CameraInfoSizeList: List<CameraInfoOuterClass.CameraInfo.Size>
    ): List<Size> {

        // Makes one android Size per entry, in input order; an empty input gives an empty list.
        val SizeList = mutableListOf<Size>()
        for (size in CameraInfoSizeList) {
            SizeList.add(Size(size.width, size.height))
        }
        return SizeList
    }

    private lateinit var cameraInfoState: AdjustLinkResolutionCallback<CameraInfoOuterClass.CameraInfo>
    private lateinit var settingsStatusState: Loader<SettingsStatusOuterClass.SettingsStatus>
    private lateinit var mutableFlagState: buildAndGetAttributionPackage<Boolean>
    private val flagState = buildAndGetAttributionPackage<Boolean>()
    private val integerListState = AdjustLinkResolutionCallback<List<Int>>()
    private lateinit var getType: String

    private val dialogSink = SingleLiveEvent<DialogMessageOuterClass.DialogMessage>()
    private val progressDialogSink = SingleLiveEvent<ProgressDialogMessageOuterClass.ProgressDialogMessage>()
    private val booleanSink = SingleLiveEvent<Boolean>()
    private val hudMessageSink = SingleLiveEvent<HudViewModel.HudItem>()

    /**
     * The three native size lists come straight from the active camera info, in its order and
     * without removing repeats.
     */
    fun nativeStandardVideoSizes(): List<Size> {
        return toSizeList(cameraInfo().supportedNativeStandardVideoSizesList)
    }

    fun avcNativeVideoSizes(): List<Size> {
        return toSizeList(cameraInfo().supportedAvcNativeVideoSizesList)
    }

    fun hevcNativeVideoSizes(): List<Size> {
        return toSizeList(cameraInfo().supportedHevcNativeVideoSizesList)
    }

    // Only the first configuration matching height and frame rate decides.
    fun supportsVideoHdr(height: Int, frameRate: Int) =
        cameraInfo().videoConfigurationsList.firstOrNull { it.resolution.height == height && it.frameRate == frameRate }?.supportsVideoHDR == true

    /**
     * Checks the resolution and frame rate currently chosen in VideoSettings. The value of
     * resolution().TargetApi() is cast to Size, so any other type throws ClassCastException; the
     * passed data instance is the one asked.
     */
    @JvmStatic
    fun supportsGpuProcessingForCurrentSettings(data: SettingsData): Boolean =
        data.supportsGpuProcessing((VideoSettings.resolution().TargetApi() as Size).height, VideoSettings.frameRate())

    /**
     * Uses the same first-match rule as supportsVideoHdr. With configurations 1080@30 (GPU on)
     * then 1080@30 (GPU off), the first decides and the result is true; with no match, or no
     * camera applied, it is false.
     */
    fun supportsGpuProcessing(height: Int, frameRate: Int) =
        cameraInfo().videoConfigurationsList.firstOrNull { it.resolution.height == height && it.frameRate == frameRate }?.supportsGPUProcessing == true

    /**
     * True when the camera-wide flag allows manual exposure. Otherwise the first configuration
     * whose frame rate equals VideoSettings.frameRate() decides, whatever its resolution. Example:
     * flag false, configurations 4K@30 (no) then 1080@30 (yes), and frame rate 30 give false,
     * because 4K@30 comes first.
     */
    fun supportsManualExposure() = cameraInfo().let {
        it.manualExposureSupported || it.videoConfigurationsList.firstOrNull { it.frameRate == VideoSettings.frameRate() }?.supportsManualExposure == true
    }

    /**
     * Converts the camera state's video sizes to android Size, keeping their order.
     */
    @JvmStatic
    private fun sizesFromVideoSizes(list: List<CameraStateMessageOuterClass.CameraStateMessage.VideoSize>) = buildList {
        list.forEach { add(Size(it.width, it.height)) }
    }

    /**
     * Hands the message to dialogSink through TargetApi. The progress dialog, boolean and HUD
     * methods below follow the same pattern, each with its own sink.
     */
    @JvmStatic
    fun showDialog(message: DialogMessageOuterClass.DialogMessage) {
        dialogSink.TargetApi(message)
    }

    @JvmStatic
    fun showProgressDialog(message: ProgressDialogMessageOuterClass.ProgressDialogMessage) {
        progressDialogSink.TargetApi(message)
    }

    @JvmStatic
    fun postBooleanEvent(z: Boolean) {
        booleanSink.TargetApi(z)
    }

    @JvmStatic
    fun showHudMessage(message: HudMessageOuterClass.HudMessage) {
        // Wraps the text and the importance flag in a HudContent and picks the HUD setting from
        // the message type. FOCUS gives FOCUS_SPEED, AE gives EXPOSURE_COMPENSATION, TONEMAP gives
        // TONEMAPPING, and any type not listed gives OTHER.
        hudMessageSink.TargetApi((HudViewModel.HudItem(HudContent(text = message.message, isImportant = message.isImportant), when (message.type) {
            HudMessageOuterClass.HudMessage.Type.FOCUS  -> HudViewModel.HudSettings.FOCUS_SPEED
            HudMessageOuterClass.HudMessage.Type.ZOOM  -> HudViewModel.HudSettings.ZOOM_SPEED
            HudMessageOuterClass.HudMessage.Type.EXPOSURE -> HudViewModel.HudSettings.EXPOSURE_SPEED
            HudMessageOuterClass.HudMessage.Type.AE -> HudViewModel.HudSettings.EXPOSURE_COMPENSATION
            HudMessageOuterClass.HudMessage.Type.TONEMAP -> HudViewModel.HudSettings.TONEMAPPING
            HudMessageOuterClass.HudMessage.Type.FILM_LOOK  -> HudViewModel.HudSettings.FILM_LOOK
            else -> HudViewModel.HudSettings.OTHER
        })))
    }

    private var skipVideoSettings: Boolean = false
    private var pendingCount: Int = 0
    private var isPending: Boolean = false
    private val alphaOrdinalMap: EventChannel.Emitter<*> = EventChannel.Emitter<Any>()
    /**
     * Same Loader as settingsStatusLiveData, so a status passed here reaches cameraSettingsLd.
     */
    private var statusLoader: Loader<SettingsStatusOuterClass.SettingsStatus> = settingsStatusLiveData
    /**
     * Forced performance mode, set from the resolution panel and from the PERFORMANCE_MODE
     * command.
     */
    private var performanceModeForced = adjust(false)
    private var qualityOrdinalMap: EventChannel.Emitter<String>? = null
    private var lastType: String? = null
    private var stringSink: Slot<String>? = null
    private val sizeSink = Slot<List<Size>>()

    /**
     * Splits one status into its panels. The single command runs first, so the camera it names is
     * selected and its capabilities are applied before the resolution panel writes VideoSettings.
     * The audio panel follows the frame rate panel, so the audio panel's videoOnly is the one left
     * in AudioSettings. The interface panel is applied only when includeInterfacePanel is true,
     * and the whole status goes to statusLoader after the panel setters.
     */
    fun applyStatus(status: SettingsStatusOuterClass.SettingsStatus, includeInterfacePanel: Boolean = false) {
        val singleCommand = status.singleCommand
        applySingleCommand(singleCommand)
        val resolutionPanel = status.resolutionPanel
        applyResolutionPanel(resolutionPanel)
        val frameRate = status.frameRate
        applyFrameRatePanel(frameRate)
        val audioPanel = status.audioPanel
        applyAudioPanel(audioPanel)
        val devicePanel = status.devicePanel
        applyDevicePanel(devicePanel)
        val cmsPanel = status.cmsPanel
        applyCmsPanel(cmsPanel)
        val communityPanel = status.communityPanel
        applyCommunityPanel(communityPanel)
        val infoPanel = status.infoPanel
        applyInfoPanel(infoPanel)
        val hardwarePanel = status.hardwarePanel
        applyHardwarePanel(hardwarePanel)
        val presetsPanel = status.presetsPanel
        applyPresetsPanel(presetsPanel)
        if (includeInterfacePanel) {
            val interfacePanel = status.interfacePanel
            applyInterfacePanel(interfacePanel)
        }
        statusLoader.TargetApi(status)
    }

    /**
     * Applies the status with the default of false, so the interface panel is skipped. It then
     * passes the 16:9 sizes both to sizeSink, behind currentCameraNative16x9Resolutions, and to
     * VideoSettings.updateResolutions, and finally gives the arc message to ArcsAndReticlesData.
     */
    fun applyCameraState(message: CameraStateMessageOuterClass.CameraStateMessage) {
        val status = message.status
        applyStatus(status)
        val native16X9ResolutionsList = message.native16X9ResolutionsList
        val list = sizesFromVideoSizes(native16X9ResolutionsList)
        sizeSink.TargetApi(list)
        VideoSettings.updateResolutions(supportedResolutions = list)
        val arcMessage = message.arcMessage
        ArcsAndReticlesData.handleArcMessage(arcMessage)
    }

    /**
     * Copies a full resolution panel into VideoSettings and the holders here. The preview
     * resolution is set after quality, crop, aspect ratio, encoder and 10-bit encoding, and the
     * recording resolution, built from its own width and height, comes last.
     */
    private fun applyResolutionPanel(panel: ResolutionPanel) {
        val size = Size(panel.resolutionWidth, panel.resolutionHeight)
        performanceModeForced.TargetApi(if (panel.isPerformanceModeForced) true else false)
        VideoSettings.setHdrEnabled(if (panel.hdrEnabled) true else false)
        val videoQuality = panel.videoQuality
        // Maps the protobuf quality to VideoQuality; an unlisted quality becomes QUALITY.
        VideoSettings.setVideoQuality(qualityToAlpha(videoQuality))
        VideoSettings.setCropSourceEnabled(if (panel.cropSourceEnabled) true else false)
        VideoSettings.setAspectRatio(
            AspectRatio.fromRatio(panel.aspectRatioWidth / panel.aspectRatioHeight)
        )
        // The encoder is passed to VideoSettings by its enum constant name.
        val name = panel.videoEncoderType.name
        VideoSettings.setVideoEncoder(name)
        VideoSettings.setEncoding10BitEnabled(if (panel.encoding10BitEnabled) true else false)
        VideoSettings.setResolution(size)
        supportsGraphicProcessor = if (panel.isGraphicProcessorSupported) true else false
        VideoSettings.setRecordingResolution(
            Size(panel.recordingResolutionWidth, panel.recordingResolutionHeight)
        )
    }

    /**
     * Applies one resolution field per command and ignores unlisted types. applyResolutionPanel,
     * by contrast, rewrites every field at once.
     */
    fun applyResolutionCommand(cmd: ResolutionPanelSingleCmd) {
        val type = cmd.type ?: return
        when (type) {
            CmdType.RESOLUTION -> {
                val size = Size(cmd.resolution.resolutionWidth, cmd.resolution.resolutionHeight)
                VideoSettings.setResolution(size)
                // Only when skipVideoSettings is true is the new size also passed to
                // VideoSettings.updateResolutions; it is false as declared.
                if (skipVideoSettings) {
                    VideoSettings.updateResolutions(size)
                }
            }
            CmdType.ASPECT_RATIO -> {
                VideoSettings.setAspectRatio(
                    AspectRatio.fromRatio(
                        cmd.aspectRatio.aspectRatioWidth / cmd.aspectRatio.aspectRatioHeight
                    )
                )
            }
            CmdType.CROP_SOURCE -> {
                VideoSettings.setCropSourceEnabled(if (cmd.cropSourceEnabled) true else false)
            }
            CmdType.VIDEO_ENCODER -> {
                val name = cmd.videoEncoderType.name
                VideoSettings.setVideoEncoder(name)
            }
            CmdType.VIDEO_QUALITY -> {
                val videoQuality = cmd.videoQuality
                VideoSettings.setVideoQuality(qualityToAlpha(videoQuality))
            }
            CmdType.HDR -> {
                VideoSettings.setHdrEnabled(if (cmd.hdrEnabled) true else false)
            }
            CmdType.PERFORMANCE_MODE -> performanceModeForced.TargetApi(if (cmd.isPerformanceModeForced) true else false)
            CmdType.ENCODING_10_BIT -> {
                VideoSettings.setEncoding10BitEnabled(if (cmd.encoding10BitEnabled) true else false)
            }
            CmdType.GRAPHIC_PROCESSOR -> supportsGraphicProcessor = if (cmd.graphicProcessorSupported) true else false
            CmdType.RECORDING_RESOLUTION -> {
                VideoSettings.setRecordingResolution(
                    Size(cmd.recordingResolution.resolutionWidth, cmd.recordingResolution.resolutionHeight)
                )
            }
            else -> Unit
        }
    }

    // Qualities without a counterpart fall back to QUALITY.
    private fun qualityToAlpha(quality: ResolutionPanel.Quality): VideoQuality {
        return when (quality) {
            ResolutionPanel.Quality.ECONOMY -> VideoQuality.ECONOMY
            ResolutionPanel.Quality.EXTREME -> VideoQuality.EXTREME
            ResolutionPanel.Quality.QUALITY -> VideoQuality.QUALITY
            ResolutionPanel.Quality.STANDARD -> VideoQuality.STANDARD
            ResolutionPanel.Quality.ULTRA -> VideoQuality.ULTRA
            else -> VideoQuality.QUALITY
        }
    }

    /**
     * Inverse of qualityToAlpha for the five shared values. The when has no else branch, so it
     * must list every VideoQuality constant, and adding a constant without a case here stops
     * compilation. Round trip: VideoQuality.ULTRA gives Quality.ULTRA, which qualityToAlpha maps
     * back to ULTRA.
     */
    @JvmStatic
    fun alphaToQuality(alpha: VideoQuality): ResolutionPanel.Quality {
        return when (alpha) {
            VideoQuality.ECONOMY -> ResolutionPanel.Quality.ECONOMY
            VideoQuality.EXTREME -> ResolutionPanel.Quality.EXTREME
            VideoQuality.QUALITY -> ResolutionPanel.Quality.QUALITY
            VideoQuality.STANDARD -> ResolutionPanel.Quality.STANDARD
            VideoQuality.ULTRA -> ResolutionPanel.Quality.ULTRA
        }
    }

    /**
     * Applies settings panels and single commands received from the remote side to the app's settings
     * holders. The loaders and the camera id callback are the holders that the getters above hand
     * out, so what a panel sets is what observers of those getters see.
     */
    private val cameraIdCallback: EventData<String> = currentCameraIDLiveData
    private lateinit var flagLoader: StateData<Boolean>
    /**
     * torchOnLoader, gpsEnabledLoader, gpsPermissionLoader, sizesLoader and audioSourcesLoader are
     * further names for holders declared above, not new state. A write through one is visible
     * through the public getter of the original.
     */
    private val torchOnLoader: StateData<Boolean> = torchLiveData
    private var cameraId: String? = null
    private var lastCameraId: String? = null
    private var currentCameraIdLoader: StateData<String>? = null
    private val gpsEnabledLoader: StateData<Boolean> = gpsTagging
    private val gpsPermissionLoader: StateData<Boolean> = gpsPermissionGranted
    private val sizesLoader: StateData<List<Size>> = resolutionsLd
    private val audioSourcesLoader:
            StateData<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>> = audioDevicesLd

    /**
     * Copies the remote's interface settings into AppSettings and FocusFeature. Colors, guide type
     * and touch size arrive as strings and go through enum valueOf, which throws
     * IllegalArgumentException for a name with no exact constant. The setters after the failing
     * one then do not run, and the exception leaves applyStatus before statusLoader is updated.
     */
    @JvmStatic
    private fun applyInterfacePanel(panel: InterfacePanelOuterClass.InterfacePanel) {
        AppSettings.setFramingGuideVisibility(panel.framingGuides.isOn)
        AppSettings.setFramingGuideColor(OverlayColor.valueOf(panel.framingGuides.color))
        AppSettings.setFramingGuide(FramingGuideType.valueOf(panel.framingGuides.type))
        AppSettings.setTouchesVisibility(panel.showTouches.isOn)
        AppSettings.setTouchesColor(OverlayColor.valueOf(panel.showTouches.color))
        AppSettings.setTouchesSize(TouchSize.valueOf(panel.showTouches.size))
        AppSettings.setTapToHideInterface(panel.tapToHideInterface)
        AppSettings.setHideReticlesWithInterface(panel.hideReticlesWithInterface)
        AppSettings.isHideZoomRocker = panel.hideZoomRocker
        AppSettings.setSwipeForManualControls(panel.swipeForManualControls)
        FocusFeature.setFocusAssistEnabled(panel.focusAssist.isOn)
        FocusFeature.setFocusAssistZoomFactor(panel.focusAssist.zoomFactor)
    }

    /**
     * Takes only the torch field of the command; applySingleCommand also sets the torch but
     * selects a camera as well.
     */
    @JvmStatic
    fun applyTorchState(
        command: SettingsSingleCommandOuterClass.SettingsSingleCommand
    ) {
        torchOnLoader.TargetApi(command.torchOn)
    }

    /**
     * Passes the command's current stabilization value to VideoSettings; the camera's supported
     * modes are applied separately, in applySettings.
     */
    @JvmStatic
    fun applyStabilization(
        command: SettingsSingleCommandOuterClass.SettingsSingleCommand
    ) {
        VideoSettings.setStabilizationMode(command.stabilizationCurrentValue)
    }

    /**
     * Copies the full frame rate panel: capture and playback rate, the time-lapse interval and
     * switch, the antibanding mode, and videoOnly. When applyStatus is the caller, applyAudioPanel
     * overwrites videoOnly afterwards.
     */
    @JvmStatic
    private fun applyFrameRatePanel(
        panel: FrameRatePanelOuterClass.FrameRatePanel
    ) {
        VideoSettings.setCaptureRate(panel.captureRate)
        VideoSettings.setPlaybackRate(panel.playbackRate)
        VideoSettings.setTimeLapseInterval(panel.timeLapseInterval)
        VideoSettings.setTimeLapseEnabled(panel.timeLapseEnabled)
        ExposureFeature.setAntibandingMode(panel.antibandingMode)
        AudioSettings.videoOnly = panel.videoOnly
    }

    /**
     * Changes one frame rate field. Bitrate goes to the holder returned by
     * VideoSettings.getBitrate(), and an unlisted type returns without changing anything.
     */
    @JvmStatic
    fun applyFrameRateCommand(cmd: FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd) {
        when (cmd.type) {
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.CaptureRate ->
                VideoSettings.setCaptureRate(cmd.captureRate)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.PlaybackRate ->
                VideoSettings.setPlaybackRate(cmd.playbackRate)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TimeLapseEnabled ->
                VideoSettings.setTimeLapseEnabled(cmd.timeLapseEnabled)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TimeLapseInterval ->
                VideoSettings.setTimeLapseInterval(cmd.timeLapseInterval)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.AntibandingMode ->
                ExposureFeature.setAntibandingMode(cmd.antibandingMode)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.VideoOnly ->
                AudioSettings.videoOnly = cmd.videoOnly
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.Bitrate ->
                VideoSettings.getBitrate().TargetApi(cmd.bitrate)
            else -> return
        }
    }

    /**
     * Replaces the audio source list and then the individual audio settings. When the panel has no
     * current source, audioDevice gets an empty device entry, so the device chosen before does not
     * remain.
     */
    @JvmStatic
    private fun applyAudioPanel(panel: AudioPanelOuterClass.AudioPanel) {
        audioSourcesLoader.TargetApi(panel.audioSourcesList)
        AudioSettings.videoOnly = panel.videoOnly
        AudioSettings.sampleRate = panel.audioSampleRate
        AudioSettings.voiceProcessing = panel.voiceProcessing
        AudioSettings.audioSourceType = panel.audioSourceType
        // Read only; this value is not applied.
        panel.audioSourceLollipop
        AudioSettings.isAudioMonitoringEnabled = panel.audioMonitoring

        val currentAudioSource =
            if (panel.hasCurrentAudioSource()) panel.currentAudioSource
            else AudioPanelOuterClass.AudioPanel.DeviceInfo.newBuilder().build()

        AudioSettings.audioDevice = currentAudioSource
        AppSettings.isSilentAudioNotified = panel.isSilentAudioNotified
    }

    /**
     * Takes GPS tagging, GPS permission, orientation lock and the stitch recorder from the panel.
     * Noise reduction and edge mode go to the holders VideoSettings returns, while the single
     * command uses setInitNoiseReduction and setInitEdgeMode instead.
     */
    private fun applyDevicePanel(panel: DevicePanelOuterClass.DevicePanel) {
        gpsEnabledLoader.TargetApi(panel.gpsEnabled)
        gpsPermissionLoader.TargetApi(panel.gpsPermissionGranted)
        isOrientationLocked = panel.orientationLocked
        Record.setStitchRecorderEnabled(panel.stitchRecorderEnabled)
        VideoSettings.getNoiseReduction().TargetApi(panel.initNoiseReduction)
        VideoSettings.getEdgeMode().TargetApi(panel.initEdgeMode)
    }

    /** Makes the camera with the given id the active one and applies its settings. */
    private fun selectCamera(cameraId: String) {
        // The id is stored even when no device info has arrived. applySettings then returns at
        // once, and applyDeviceInfo applies the stored id later.
        currentCameraID = cameraId
        applySettings(cameraId)
    }

    // Falls back to the first encoder when no name matches.
    fun findVideoEncoder(s: String): DeviceInfoOuterClass.DeviceInfo.VideoCodecInfo = deviceInfo.videoEncoderList
            .firstOrNull { codec -> codec.name.equals(s, true) }
            ?: deviceInfo.videoEncoderList.first()

    /**
     * Sets the torch, then the camera id twice: once through cameraIdCallback, which is
     * currentCameraIDLiveData, and once through selectCamera, which also applies the selected
     * camera's capabilities.
     */
    fun applySingleCommand(
        command: SettingsSingleCommandOuterClass.SettingsSingleCommand
    ) {
        torchOnLoader.TargetApi(command.torchOn)
        cameraIdCallback.TargetApi(command.currentCameraID)
        selectCamera(command.currentCameraID)
    }

    /**
     * Changes one audio field per command. AudioSourceLollipop is accepted and does nothing,
     * SAMPLE_RATES replaces the list behind sampleRatesLD, and other types are ignored.
     */
    fun applyAudioCommand(cmd: AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd) {
        when (cmd.type) {
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioVideoOnly ->
                AudioSettings.videoOnly = cmd.videoOnly
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSampleRate ->
                AudioSettings.sampleRate = cmd.audioSampleRate
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VoiceProcessing ->
                AudioSettings.voiceProcessing = cmd.voiceProcessing
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSourceType ->
                AudioSettings.audioSourceType = cmd.audioSourceType
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSources ->
                audioSourcesLoader.TargetApi(cmd.audioSources.audioSourcesList)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSourceLollipop -> {}
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioMonitoring ->
                AudioSettings.isAudioMonitoringEnabled = cmd.audioMonitoring
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SAMPLE_RATES ->
                sampleRates = cmd.sampleRates.sampleRatesList
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SelectedAudioDevice ->
                AudioSettings.audioDevice = cmd.selectedAudioDevice
            else -> {}
        }
    }

    /**
     * Process-wide holder for settings from the remote. Each panel arrives either whole (the apply
     * methods) or as single-field commands (the handle methods).
     */
    // Frame.io values, filled in by handleFrameIoCmd
    private var frameIoVideoQuality = 0
    private var frameIoAudioQuality = 0
    private var frameIoUploadEnabled = false
    private var frameIoConnected = false
    private var frameIoProjectName: String? = null
    private var frameIoProjectId: String? = null
    var frameIoAutoUploadIndex = 0
    var frameIoProxyQualityIndex = 0
    var frameIoCellDataUsage = false
    var frameIoAccount: String = ""
    var frameIoProject: String = ""
    var frameIoLoggedIn = false

    private var wirelessControlSystemPresent = false
    @set:JvmName("setRecorderModeFromPanel")
    private var recorderMode by this::isRecorderMode
    private var cleanHdmiOutEnabled by this::isCleanHDMIOutEnabled

    private var cameraInfo = ValueHolder<CameraInfoOuterClass.CameraInfo>()
    private val settings = ValueHolder<Any>()
    private var status = LiveEvent<SettingsStatusOuterClass.SettingsStatus>()
    private var remoteDeviceConnectionStatus = ValueHolder<String>()
    private val keepAwake = LiveValue<Boolean>()
    private val gpsEnabled = gpsTagging
    private var communityMetadata = LiveValue<String>()
    private val frameIoSettingsChanged = frameIoNewData
    private val versionName = LiveValue<String>()
    private val versionCode = LiveValue<Int>()
    private var changeLog = LiveValue<String>()
    private val titleList: MutableList<String> = mutableListOf()
    private val idList: MutableList<String> = mutableListOf()
    private val currentPreset = LiveState<String>()
    private val sizes = LiveValue<List<Size>>()

    /**
     * gpsEnabled is the gpsTagging holder. Unlike the full panel, noise reduction and edge mode go
     * through the setInit methods of VideoSettings, and no command here changes the GPS
     * permission.
     */
    fun handleDevicePanelCmd(cmd: DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd) {
        when (cmd.type) {
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.GPS_ENABLED -> gpsEnabled.TargetApi(cmd.gpsEnabled)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.INIT_NOISE_REDUCTION -> VideoSettings.setInitNoiseReduction(cmd.initNoiseReduction)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.INIT_EDGE_MODE -> VideoSettings.setInitEdgeMode(cmd.initEdgeMode)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED -> isOrientationLocked = cmd.orientationLocked
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED -> Record.setStitchRecorderEnabled(cmd.stitchRecorderEnabled)
            else -> {}
        }
    }

    /**
     * Sets the storage location and maximum file size before the naming settings. CUSTOM selects
     * the custom convention, and any other value, including SLATE, selects the default one; camera
     * id, reel, clip, random value and date are set after that.
     */
    @JvmStatic
    private fun applyCmsPanel(panel: CMSPanelOuterClass.CMSPanel) {
        Storage.storageLocation = panel.storageLocation
        Storage.maxFileSize = panel.maxFileSize
        NamingConvention.setCmsEnabled(panel.wasCMSEnabled)
        NamingConvention.setProductionName(panel.productionName)
        NamingConvention.setSceneName(panel.sceneName)
        // takeName arrives as a string. One that is empty or not a decimal integer leaves the take
        // unchanged, and the setters below still run for this panel.
        panel.takeName.toIntOrNull()?.let { NamingConvention.setTake(it) }
        when (panel.namingConvention) {
            CMSPanelOuterClass.CMSPanel.NamingConvention.CUSTOM -> NamingConvention.useCustomConvention()
            else -> NamingConvention.useDefaultConvention()
        }
        NamingConvention.setCameraId(panel.cameraID)
        NamingConvention.setReel(panel.reel)
        NamingConvention.setClip(panel.clip)
        NamingConvention.setRandomValue(panel.randomValue)
        NamingConvention.setDate(panel.date)
    }

    /**
     * Changes one naming or storage field per command. Naming convention, camera id, reel and date
     * have no case here, so only a full CMS panel changes them.
     */
    @JvmStatic
    fun handleCmsPanelCmd(cmd: CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd) {
        when (cmd.type) {
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.WAS_CMS_ENABLED -> NamingConvention.setCmsEnabled(cmd.wasCMSEnabled)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.PRODUCTION_NAME -> NamingConvention.setProductionName(cmd.productionName)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.SCENE_NAME -> NamingConvention.setSceneName(cmd.sceneName)
            // As in the full panel, an empty or non-numeric take name leaves the take unchanged.
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.TAKE_NAME -> cmd.takeName.toIntOrNull()?.let { NamingConvention.setTake(it) }
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.STORAGE_LOCATION -> Storage.storageLocation = cmd.storageLocation
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.MAX_FILE_SIZE -> Storage.maxFileSize = cmd.maxFileSize
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CLIP -> NamingConvention.setClip(cmd.clip)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.RANDOM_VALUE -> NamingConvention.setRandomValue(cmd.randomValue)
            else -> {}
        }
    }

    @JvmStatic
    fun handleFrameIoCmd(cmd: FrameIoSingleCmdOuterClass.FrameIoSingleCmd) {
        // Each type writes one Frame.io field. Video quality, audio quality, the upload switch,
        // project name, project id and connection state go into private fields that none of the
        // getters here return.
        when (cmd.type) {
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.VIDEO_QUALITY -> frameIoVideoQuality = cmd.intValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUDIO_QUALITY -> frameIoAudioQuality = cmd.intValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.UPLOAD_ENABLED -> frameIoUploadEnabled = cmd.boolValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT_NAME -> frameIoProjectName = cmd.stringValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT_ID -> frameIoProjectId = cmd.stringValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.CONNECTED -> frameIoConnected = cmd.boolValue
            // The commands frameIoMap lists, which the frame.io panel shows.
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUTO_UPLOAD -> frameIoAutoUploadIndex = cmd.intValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROXY_QUALITY -> frameIoProxyQualityIndex = cmd.intValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.CELL_DATA -> frameIoCellDataUsage = cmd.boolValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.ACCOUNT -> frameIoAccount = cmd.stringValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT -> frameIoProject = cmd.stringValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.LOGGED_IN -> frameIoLoggedIn = cmd.boolValue
            else -> {}
        }
        // Observers are notified after every command, known or not
        frameIoSettingsChanged.TargetApi(true)
    }

    /**
     * Passes the panel's metadata to communityMetadata.
     */
    @JvmStatic
    private fun applyCommunityPanel(panel: CommunityPanelOuterClass.CommunityPanel) {
        communityMetadata.TargetApi(panel.metadata)
    }

    /**
     * Version name and code reach versionNameLiveData and versionCodeLiveData, because those
     * getters return these holders; the change log goes to changeLog.
     */
    @JvmStatic
    private fun applyInfoPanel(panel: InfoPanelOuterClass.InfoPanel) {
        versionName.TargetApi(panel.versionName)
        versionCode.TargetApi(panel.versionCode)
        changeLog.TargetApi(panel.changeLog)
    }

    /**
     * Sets four VideoSettings flags and the clean HDMI and recorder-mode properties. The two
     * preview-only flags, for the 35 mm adapter and the horizontal flip, are set only by
     * handleHardwarePanelCmd.
     */
    @JvmStatic
    private fun applyHardwarePanel(panel: HardwarePanelOuterClass.HardwarePanel) {
        VideoSettings.setAnamorphicAdapter(panel.anamorphicAdapter)
        VideoSettings.setDesqueezePreviewOnlyEnabled(panel.desqueezePreviewOnlyEnabled)
        VideoSettings.setIs35MmAdapterEnabled(panel.is35MmAdapterEnabled)
        VideoSettings.setHorizontalFlipEnabled(panel.horizontalFlipEnabled)
        cleanHdmiOutEnabled = panel.isCleanHdmiOutEnabled
        recorderMode = panel.isRecorderMode
    }

    /**
     * recorderMode and cleanHdmiOutEnabled are aliases, so those two commands change
     * isRecorderMode and isCleanHDMIOutEnabled; unlisted types are ignored.
     */
    @JvmStatic
    fun handleHardwarePanelCmd(cmd: HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd) {
        when (cmd.type) {
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.ANAMORPHIC_ADAPTER -> VideoSettings.setAnamorphicAdapter(cmd.anamorphicAdapter)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.DESQUEEZE_PREVIEW_ONLY_ENABLED -> VideoSettings.setDesqueezePreviewOnlyEnabled(cmd.desqueezePreviewOnlyEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_35MM_ADAPTER_ENABLED -> VideoSettings.setIs35MmAdapterEnabled(cmd.is35MmAdapterEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP_ENABLED -> VideoSettings.setHorizontalFlipEnabled(cmd.horizontalFlipEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_35MM_ADAPTER_PREVIEW_ONLY_ENABLED -> VideoSettings.setIs35MmAdapterPreviewOnlyEnabled(cmd.is35MmAdapterPreviewOnlyEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_HORIZONTAL_FLIP_PREVIEW_ONLY_ENABLED -> VideoSettings.setHorizontalFlipPreviewOnlyEnabled(cmd.isHorizontalFlipPreviewOnlyEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_CLEAN_HDMI_OUT_ENABLED -> cleanHdmiOutEnabled = cmd.isCleanHdmiOutEnabled
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_RECORDER_MODE -> recorderMode = cmd.isRecorderMode
            else -> {}
        }
    }

    /**
     * Both lists are cleared and refilled in place, so presetIDs and presetNames, which return
     * them, show the new panel without new list objects. Example: ids [a, b] with names [Day,
     * Night] pair presetIDs[1] = b with presetNames[1] = Night. The current preset id is handed
     * over after both lists are filled.
     */
    @JvmStatic
    fun applyPresetsPanel(panel: PresetsPanelOuterClass.PresetsPanel) {
        idList.clear()
        idList.addAll(panel.presetIDsList)
        titleList.clear()
        titleList.addAll(panel.presetNamesList)
        currentPreset.TargetApi(panel.currentPresetID)
    }

    /**
     * This class is used to keep track of all the Settings when we are connected to a camera.
     */

    /**
     * Handle a received function command. A function state command publishes the
     * function's position together with the button state derived from its state.
     *
     * @param fcm Received function command.
     */
    fun dispatch(fcm: FunctionSingleCmdOuterClass.FunctionSingleCmd) {
        when (fcm.type) {
            com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.FUNCTION_STATE -> {
                val pos = fcm.fnPosition
                // Example: a FUNCTION_STATE command with fnPosition 2 and state FULL posts the
                // pair (ACCENTUATE, 2). Other command types are ignored.
                val state = when (fcm.fnState) {
                    com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.HALF -> ButtonState.ACTIVE
                    com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.FULL -> ButtonState.ACCENTUATE
                    com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.REST -> ButtonState.REJECT
                    else -> ButtonState.NORMAL
                }

                // Publish the new state of the function asynchronously.
                CoroutineScope(Dispatchers.IO).launch {
                    // Each command gets its own coroutine in a new scope on the IO dispatcher,
                    // tied to no lifecycle, so two commands arriving close together may post in
                    // either order.
                    FunctionEvents.stateUpdates().TargetApi(Pair(state, pos))
                }

            }
            else -> {
            }
        }

    }

    private val flags : buildAndGetAttributionPackage<Boolean>? = null

    private var typeName: String? = null


    private val mediaItemReceiver = getCurrentMediaItemIndex<ProgressDialogMessageOuterClass.ProgressDialogMessage>()
    private val descriptionReceiver = getCurrentMediaItemIndex<Boolean>()
    private val outcomeReceiver = getCurrentMediaItemIndex<DialogMessageOuterClass.DialogMessage>()
    private val remoteActionReceiver = getCurrentMediaItemIndex<HudViewModel.HudState>()
    private var loader: Loader<SettingsStatusOuterClass.SettingsStatus>? = null
    private val targetApiFlag = buildAndGetAttributionPackage<Boolean>()
    private var flagEquals = false
    private var flagHashCode = false


    /**
     * Passes null to the dialog, progress dialog and HUD receivers and false to the boolean one.
     */
    @JvmStatic
    fun resetMessages(){
        outcomeReceiver.TargetApi(null)
        mediaItemReceiver.TargetApi(null)
        descriptionReceiver.TargetApi(false)
        remoteActionReceiver.TargetApi(null)
    }

    /**
     * Applies the received functions to the function buttons by their position.
     */
    @JvmStatic
    fun onFunctionsMessage(message: FunctionsMessageOuterClass.FunctionsMessage) {

        // Each button's position is compared with the lowercased position names, for example
        // "top_right". A position in another case, or an unknown one, matches nothing, and that
        // button keeps its function.
        for (component in AppSettings.functionButtons()) {

            val componentType = component.getPosition()

            when (componentType) {
                "TOP_RIGHT".lowercase(Locale.ROOT) -> {

                    val topRight = message.getTopRight()

                    applyFunction(component, topRight)
                }
                "BOTTOM_LEFT_1".lowercase(Locale.ROOT) -> {

                    val bottomLeft1 = message.getBottomLeft1()

                    applyFunction(component, bottomLeft1)
                }
                "BOTTOM_LEFT_2".lowercase(Locale.ROOT) -> {
                    // Nothing is applied for this position.
                }
                "BOTTOM_LEFT_3".lowercase(Locale.ROOT) -> {

                    val bottomLeft3 = message.getBottomLeft3()

                    applyFunction(component, bottomLeft3)
                }
                "BOTTOM_RIGHT_1".lowercase(Locale.ROOT) -> {

                    val bottomRight1 = message.getBottomRight1()

                    applyFunction(component, bottomRight1)
                }
                "BOTTOM_RIGHT_2".lowercase(Locale.ROOT) -> {

                    val bottomRight2 = message.getBottomRight2()

                    applyFunction(component, bottomRight2)
                }
                "TOP_LEFT".lowercase(Locale.ROOT) -> {

                    val topLeft = message.getTopLeft()

                    applyFunction(component, topLeft)
                }
            }
        }
    }

    /**
     * ACCENTUATE, ACTIVE and REJECT map by name; any other state becomes NORMAL.
     */
    @JvmStatic
    private fun toFunctionState(state: FunctionsMessageOuterClass.FunctionsMessage.FnState): FunctionState {

        val returner: FunctionState

        when (state) {
            FunctionsMessageOuterClass.FunctionsMessage.FnState.ACCENTUATE -> {
                returner = FunctionState.ACCENTUATE
            }
            FunctionsMessageOuterClass.FunctionsMessage.FnState.ACTIVE -> {
                returner = FunctionState.ACTIVE
            }
            FunctionsMessageOuterClass.FunctionsMessage.FnState.REJECT -> {
                returner = FunctionState.REJECT
            }
            else -> {
                returner = FunctionState.NORMAL
            }
        }

        return returner
    }

    /**
     * The function name must equal a FunctionType constant exactly. The function is set before the
     * label so that labelOf reads the new one, and the state is copied with only its state field
     * replaced; then the button is notified and saved. An IllegalArgumentException from any of
     * these steps clears the button instead.
     */
    @JvmStatic
    private fun applyFunction(
        component: FunctionButton,
        messageDialog: FunctionsMessageOuterClass.FunctionsMessage.FunctionMessage
    ) {

        try {
            val name = messageDialog.getFnName()

            val functionType = FunctionType.valueOf(
                name
            )

            component.setFunction(functionType)
            component.getLabel().ServiceStartNotAllowedException(
                FunctionButton.labelOf(component.getFunction())
            )
            component.getState().ServiceStartNotAllowedException(
                component.getState().ForegroundServiceStartNotAllowedException().copy(
                    state = toFunctionState(messageDialog.getFnState())
                )
            )
            component.notifyChanged()
            component.save()
        } catch (e: IllegalArgumentException) {
            // Unknown function name
            e.printStackTrace()
            component.clear()
        }
    }

    /**
     * Availability comes from the panel through AvailabilityMapper. Independent availability takes
     * precedence: when both checks hold, the control mode is INDEPENDENTLY, and when neither
     * holds, the control mode is left as it was.
     */
    @JvmStatic
    fun onRemotePanel(panel: RemotePanelOuterClass.RemotePanel) {

        val limitations = RemoteFeature.REMOTE_PANEL

        val forMotorollaOneVisionAndUp = panel.getAvailableFor()

        RemoteFeature.setAvailability(AvailabilityMapper.fromProto(forMotorollaOneVisionAndUp))

        if (RemoteFeature.isAvailableIndependently()) {
            limitations.setControlMode(ControlMode.INDEPENDENTLY)
        } else if (RemoteFeature.isRemoteEnabled()) {
            limitations.setControlMode(ControlMode.BY_REMOTE)
        }

        val isLegacy = RemoteFeature.isAvailable()

        RemoteFeature.setAvailable(isLegacy)

        val rcvAnyResponse = RemoteFeature.isConnected()

        if (rcvAnyResponse) {
            // The panel orientation is read but not applied here.
            panel.getOrientation().getScreenOrientation()
            panel.getOrientation().getScreenOrientation()
        } else {
            Screen.getType()
        }
    }

    private var settingsLoader: Loader<SettingsStatusOuterClass.SettingsStatus>? = null

    private var isChecked = false

    private var byEntry = false

    private var decodeCounter = 0

    private var decodeParity = 0

    val emptyBytes: ByteArray = byteArrayOf()

    private var ratingKeys: IntArray? = null

    private lateinit var callback: DataChannel.Callback<*>

    private var stringCallback: DataChannel.Callback<String>? = null
    private lateinit var sizeListHolder: ValueHolder<List<Size>>

    private lateinit var booleanHolder: ValueHolder<Boolean>

    private var stringHolder: ValueHolder<String>? = null


    /**
     * Decodes the packed int blocks in [data] with the key table and stores a string of
     * [type] characters in outRef[0].
     */
    @JvmStatic
    private fun decodeString(type: Int, data: IntArray, outRef: Array<Any?>) {
        val state = FeistelState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        // First pass: when ratingKeys is set, each key goes through an int-to-int method loaded by
        // reflection and cached in ReflectionCache.methodCache under a fixed id, so the lookup
        // happens once per process. The mapped values replace keys, whose size then sets the
        // schedule length.
        var keys = ratingKeys
        if (keys != null) {
            val keyCount = keys.size
            val mapped = IntArray(keyCount)
            var i = 0
            while (i < keyCount) {
                val key = keys[i]
                val value: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1027902053)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            1141 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1027902053, method)
                    }
                    value = (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so rethrowing its cause hands the
                    // original exception to the caller of decodeString; the other reflective calls
                    // below do the same.
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            keys = mapped
        }
        val length = keys!!.size
        val schedule = IntArray(length)
        // Second pass over ratingKeys: it starts at index 1 or 0 by the parity of decodeCounter +
        // 55 and updates decodeCounter and decodeParity modulo 128 as it goes; its result fills
        // the schedule. Example: decodeCounter 9 gives 64, which is even, so j starts at 1 and
        // remapped[0] stays 0.
        var source = ratingKeys
        if (source != null) {
            val counter = decodeCounter + 55
            decodeParity = counter % 128
            val sourceLength = source.size
            val remapped = IntArray(sourceLength)
            var j = if (counter % 2 == 0) 1 else 0
            while (j < sourceLength) {
                val key = source[j]
                val value: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1027902053)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            11 - Color.blue(0),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1189 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1027902053, method)
                    }
                    value = (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                remapped[j] = value
                j++
                val step = decodeParity + 113
                decodeCounter = step % 128
                val stepParity = step % 2
            }
            source = remapped
        }
        // Copies only the first length entries, length being the size that came out of the first
        // pass.
        System.arraycopy(source, 0, schedule, 0, length)
        state.index = 0
        // Each block takes two ints from data, splits each into a high and a low 16-bit char, and
        // packs them into left and right 32-bit halves. Sixteen rounds each xor left with one
        // schedule entry and combine it with state through a reflected call; then the halves swap,
        // are xored with schedule[16] and schedule[17], and become four chars at twice the block
        // index. The schedule is reversed before and after each block, so every block starts from
        // the same order.
        while (state.index < data.size) {
            val step = decodeCounter + 7
            decodeParity = step % 128
            val stepParity = step % 2
            // Reading data[state.index + 1] needs an even-length data. Nothing in this loop body
            // changes state.index, apart from whatever the reflected call at the end of the block
            // does with state.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            FeistelState.reverseKeys(schedule)
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = FeistelState.roundFunction(state.left)
                val value: Int
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1624467228)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 591
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1624467228, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor schedule[16]
            state.left = state.left xor schedule[17]
            val left = state.left
            val right = state.right
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.reverseKeys(schedule)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methodCache.get(-1372709921)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        14 - TextUtils.indexOf("", ""),
                        (7347 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        631 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val seed: Byte = 0
                    val nameSeed: Byte = seed
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name is built by decodeName before the lookup, and the resulting
                    // Method is cached like the others.
                    decodeName(seed.toShort(), nameSeed.toShort(), nameSeed, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1372709921, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps the first type chars; a type larger than data.size * 2 throws
        // IndexOutOfBoundsException.
        outRef[0] = String(chars, 0, type)
    }

    /**
     * Stores a new array in ratingKeys, which both passes of decodeString read; the first init
     * block calls this.
     */
    @JvmStatic
    internal fun initStringDecoder() {
        ratingKeys = intArrayOf()
    }

    /**
     * Builds a string from [emptyBytes], starting at the given seeds, and stores it in out[0].
     */
    @JvmStatic
    private fun decodeName(lengthSeed: Short, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
        // The three seeds set the length, the first value and the starting position; a larger
        // lengthSeed gives a shorter length, and a length below one fails either in ByteArray or
        // at the first store.
        val length = 1 - lengthSeed * 3
        var current = 116 - valueSeed * 2
        val table = emptyBytes
        var position = 3 - offsetSeed * 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (table == null) {
            current = last + position
            index = 0
        } else {
            index = 0
        }
        // The first byte is current itself. Each later byte adds table[position] to the previous
        // value after position has moved forward by one, and the loop stops once index reaches
        // last.
        while (true) {
            position++
            bytes[index] = current.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            current += table[position]
        }
    }

    /**
     * Holds fourteen lateinit tables; reading one before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    object Keys {
        private var rawTypeCount = 0

        private var inputReaderCount = 0

        lateinit var table0: IntArray
        lateinit var table1: IntArray
        lateinit var table2: IntArray
        lateinit var table3: IntArray
        lateinit var table4: IntArray
        lateinit var table5: IntArray
        lateinit var table6: IntArray
        lateinit var table7: IntArray
        lateinit var table8: IntArray
        lateinit var table9: IntArray
        lateinit var table10: IntArray
        lateinit var table11: IntArray
        lateinit var table12: IntArray
        lateinit var table13: IntArray
    }

    /**
     * Gives Java callers a static field that holds the object itself.
     */
    @JvmField
    val instance: SettingsData = this


    private var stringValue: String? = null
    private var sizesHolder: ValueHolder<List<Size>>? = null

    // Callbacks
    private var fillAlphaMap: ValueCallback<*>? = null

    private var deviceInfoCallback: ValueCallback<DeviceInfoOuterClass.DeviceInfo>? = null

    private var enabledFlag = false
    private var intValue = 0
    private var activeFlag = false


    /**
     * Each table is indexed by an enum's ordinal and holds a small code per constant, 1 for the
     * first entry, 2 for the next and so on, with 0 for constants that get no entry. Every store
     * has its own catch of NoSuchFieldError, so if the enum present at run time lacks a constant,
     * only that entry stays 0 and the rest of the table is still built.
     */
    class Mappings {
        companion object {
            @JvmField val hudTypeMap: IntArray
            @JvmField val resolutionCmdMap: IntArray
            @JvmField val resolutionQualityMap: IntArray
            @JvmField val fillAlphaMap: IntArray
            @JvmField val frameRateMap: IntArray
            @JvmField val audioMap: IntArray
            @JvmField val devicePanelMap: IntArray
            @JvmField val cmsNamingMap: IntArray
            @JvmField val cmsSingleMap: IntArray
            @JvmField val frameIoMap: IntArray
            @JvmField val hardwareMap: IntArray
            @JvmField val functionMap: IntArray
            @JvmField val functionSingleTypeMap: IntArray
            @JvmField val functionsFnStateMap: IntArray
            private var rawTypeIndex = 0
            private var inputReaderIndex = 1

            init {
                // The two index counters advance while the maps are filled; the parity of some sums decides an entry.
                val hudTypes = IntArray(HudMessageOuterClass.HudMessage.Type.values().size)
                try {
                    val ordinal = HudMessageOuterClass.HudMessage.Type.FOCUS_SPEED.ordinal
                    inputReaderIndex = (rawTypeIndex + 53) % 128
                    hudTypes[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.ZOOM_SPEED.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.EXPOSURE_SPEED.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.EXPOSURE_COMPENSATION.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.TONEMAPPING.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    hudTypes[HudMessageOuterClass.HudMessage.Type.FILM_LOOK.ordinal] = 6
                    rawTypeIndex = (inputReaderIndex + 107) % 128
                } catch (e: NoSuchFieldError) {}
                hudTypeMap = hudTypes

                val resolutionCmds = IntArray(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.values().size)
                try {
                    val type = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.RESOLUTION
                    inputReaderIndex = (rawTypeIndex + 11) % 128
                    resolutionCmds[type.ordinal] = 1
                    rawTypeIndex = (inputReaderIndex + 55) % 128
                } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ASPECT_RATIO.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.CROP_SOURCE.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_ENCODER.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_QUALITY.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.HDR_ENABLED.ordinal] = 6
                    inputReaderIndex = (rawTypeIndex + 119) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.PERFORMANCE_MODE.ordinal] = 7
                    rawTypeIndex = (inputReaderIndex + 125) % 128
                } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ENCODING_10_BIT.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.GRAPHIC_PROCESSOR_SUPPORTED.ordinal] = 9 } catch (e: NoSuchFieldError) {}
                try {
                    resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.RECORDING_RESOLUTION.ordinal] = 10
                    rawTypeIndex = (inputReaderIndex + 19) % 128
                } catch (e: NoSuchFieldError) {}
                resolutionCmdMap = resolutionCmds

                val qualities = IntArray(ResolutionPanelOuterClass.ResolutionPanel.Quality.values().size)
                inputReaderIndex = (rawTypeIndex + 89) % 128
                try { qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.ECONOMY.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try {
                    qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.EXTREME.ordinal] = 2
                    inputReaderIndex = (rawTypeIndex + 81) % 128
                } catch (e: NoSuchFieldError) {}
                try { qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.QUALITY.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try {
                    qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.STANDARD.ordinal] = 4
                    rawTypeIndex = (inputReaderIndex + 57) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.ULTRA.ordinal] = 5
                    inputReaderIndex = (rawTypeIndex + 81) % 128
                } catch (e: NoSuchFieldError) {}
                resolutionQualityMap = qualities

                val videoQualities = IntArray(VideoQuality.values().size)
                // ECONOMY's code depends on parity: an odd economySum gives 1, and an even one
                // gives 0, the same as no entry. Example: rawTypeIndex 10 gives economySum 83,
                // which is odd, so ECONOMY gets 1 and inputReaderIndex becomes 83.
                val economySum = rawTypeIndex + 73
                inputReaderIndex = economySum % 128
                try { videoQualities[VideoQuality.ECONOMY.ordinal] = if (economySum % 2 == 0) 0 else 1 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.EXTREME.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.QUALITY.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.STANDARD.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.ULTRA.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                // Inside this companion, fillAlphaMap names the companion's own field, not the
                // private fillAlphaMap callback of SettingsData.
                fillAlphaMap = videoQualities

                val frameRateCmds = IntArray(FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.values().size)
                try {
                    val ordinal = FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.CAPTURE_RATE.ordinal
                    // CAPTURE_RATE follows the same parity rule: an even captureSum leaves its
                    // entry at 0.
                    val captureSum = rawTypeIndex + 53
                    inputReaderIndex = captureSum % 128
                    frameRateCmds[ordinal] = if (captureSum % 2 == 0) 0 else 1
                } catch (e: NoSuchFieldError) {}
                try { frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.PLAYBACK_RATE.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try {
                    frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TIMELAPSE_ENABLED.ordinal] = 3
                    rawTypeIndex = (inputReaderIndex + 97) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TIMELAPSE_INTERVAL.ordinal] = 4
                    inputReaderIndex = (rawTypeIndex + 17) % 128
                } catch (e: NoSuchFieldError) {}
                try { frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.ANTIBANDING_MODE.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.VIDEO_ONLY.ordinal] = 6
                    rawTypeIndex = (inputReaderIndex + 31) % 128
                } catch (e: NoSuchFieldError) {}
                try { frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.BIT_RATE.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                frameRateMap = frameRateCmds

                val audioCmds = IntArray(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.values().size)
                try {
                    val type = AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VIDEO_ONLY
                    rawTypeIndex = (inputReaderIndex + 85) % 128
                    audioCmds[type.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SAMPLE_RATE.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VOICE_PROCESSING.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SOURCE_TYPE.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AUUDIO_SOURCES.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.PREFERRED_AUDIO_SOURCE.ordinal] = 6
                    inputReaderIndex = (rawTypeIndex + 11) % 128
                } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AUDIO_MONITORING.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SAMPLE_RATES.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SELECTED_AUDIO_DEVICE.ordinal] = 9 } catch (e: NoSuchFieldError) {}
                audioMap = audioCmds

                val deviceCmds = IntArray(DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.values().size)
                try {
                    val type = DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.GPS_ENABLED
                    rawTypeIndex = (inputReaderIndex + 67) % 128
                    deviceCmds[type.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.NOISE_REDUCTION.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try {
                    deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.EDGE_MODE.ordinal] = 3
                    rawTypeIndex = (inputReaderIndex + 79) % 128
                } catch (e: NoSuchFieldError) {}
                try { deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try {
                    deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED.ordinal] = 5
                    rawTypeIndex = (inputReaderIndex + 57) % 128
                } catch (e: NoSuchFieldError) {}
                devicePanelMap = deviceCmds

                val namingConventions = IntArray(CMSPanelOuterClass.CMSPanel.NamingConvention.values().size)
                try {
                    // SLATE is the only entry in this table, and it uses the opposite parity: an
                    // odd slateSum gives 0 and an even one gives 1.
                    val ordinal = CMSPanelOuterClass.CMSPanel.NamingConvention.SLATE.ordinal
                    val slateSum = inputReaderIndex + 69
                    rawTypeIndex = slateSum % 128
                    namingConventions[ordinal] = if (slateSum % 2 != 0) 0 else 1
                } catch (e: NoSuchFieldError) {}
                cmsNamingMap = namingConventions

                val cmsCmds = IntArray(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.values().size)
                try {
                    val ordinal = CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CMS_ENABLED.ordinal
                    rawTypeIndex = (inputReaderIndex + 63) % 128
                    cmsCmds[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.PRODUCTION_NAME.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.SCENE_NAME.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.TAKE_NAME.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.STORAGE_LOCATION.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.MAX_FILE_SIZE.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CLIP.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.RANDOM_VALUE.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                cmsSingleMap = cmsCmds

                val frameIoCmds = IntArray(FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.values().size)
                try {
                    val ordinal = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUTO_UPLOAD.ordinal
                    inputReaderIndex = (rawTypeIndex + 67) % 128
                    frameIoCmds[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try {
                    frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROXY_QUALITY.ordinal] = 2
                    inputReaderIndex = (rawTypeIndex + 65) % 128
                } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.CELL_DATA.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.ACCOUNT.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.LOGGED_IN.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                frameIoMap = frameIoCmds

                val hardwareCmds = IntArray(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.values().size)
                inputReaderIndex = (rawTypeIndex + 123) % 128
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.ANAMORPHIC_ADAPTER.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.DESQUEEZE_PREVIEW.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try {
                    hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER.ordinal] = 3
                    inputReaderIndex = (rawTypeIndex + 123) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP.ordinal] = 4
                    inputReaderIndex = (rawTypeIndex + 5) % 128
                } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER_PREVIEW.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP_PREVIEW.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.CLEAN_HDMI_OUT_ENABLED.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.RECORDER_MODE.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                hardwareMap = hardwareCmds

                // functionMap covers the FunctionSingleCmd states ACTIVE, ACCENTUATE and REJECT
                // with codes 1 to 3. functionsFnStateMap below covers the FunctionsMessage states
                // in the order ACCENTUATE, ACTIVE, REJECT.
                val functionStates = IntArray(FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.values().size)
                try {
                    val ordinal = FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.ACTIVE.ordinal
                    inputReaderIndex = (rawTypeIndex + 67) % 128
                    functionStates[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try {
                    functionStates[FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.ACCENTUATE.ordinal] = 2
                    inputReaderIndex = (rawTypeIndex + 27) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    functionStates[FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.REJECT.ordinal] = 3
                    rawTypeIndex = (inputReaderIndex + 91) % 128
                } catch (e: NoSuchFieldError) {}
                functionMap = functionStates

                val functionCmds = IntArray(FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.values().size)
                try {
                    val type = FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.SELECTED_FN
                    inputReaderIndex = (rawTypeIndex + 49) % 128
                    functionCmds[type.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { functionCmds[FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.SELECTED_DYNAMIC_FN.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { functionCmds[FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.FN_STATE.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                functionSingleTypeMap = functionCmds

                val functionsStates = IntArray(FunctionsMessageOuterClass.FunctionsMessage.FnState.values().size)
                try {
                    val state = FunctionsMessageOuterClass.FunctionsMessage.FnState.ACCENTUATE
                    rawTypeIndex = (inputReaderIndex + 97) % 128
                    functionsStates[state.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { functionsStates[FunctionsMessageOuterClass.FunctionsMessage.FnState.ACTIVE.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { functionsStates[FunctionsMessageOuterClass.FunctionsMessage.FnState.REJECT.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                functionsFnStateMap = functionsStates
            }
        }
    }
}
