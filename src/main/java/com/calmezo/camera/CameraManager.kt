package com.calmezo.camera

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Size
import com.calmezo.camera.utils.ExposureConfig

/**
 * The camera as the features see it: whether it is open, what it can do, what it reports, and the
 * exposure, focus, white balance, zoom and tone requests made of it. Requests are kept as the
 * current request and published through the LiveData below, which the capture pipeline and the
 * features observe. LiveData values are posted, so callers on any thread are safe.
 */
object CameraManager : androidx.lifecycle.DefaultLifecycleObserver {

    /** Connection states as posted by [getConnectionState]. */
    const val CLOSED = 0
    const val OPENED = 1
    const val CONFIGURED = 2

    @JvmField
    val instance: CameraManager = this

    /** Reported values of the running capture. */
    class Status {
        @JvmField val exposureState = MutableLiveData<Int>()
        @JvmField val exposureConfig = MutableLiveData<ExposureConfig>()
        @JvmField val frameDuration = MutableLiveData<Long>()
        @JvmField val antibandingMode = MutableLiveData<Int>()
        @JvmField var targetFrameRateRange: Range<Int> = Range(30, 30)
        internal var status = CLOSED
        internal var cameraId = "0"

        /** [OPENED] or [CONFIGURED] while a camera is open, [CLOSED] otherwise. */
        fun getStatus(): Int = status

        fun getCameraId(): String = cameraId
    }

    /** Reported focus values: AF mode, AF state and lens distance in diopters. */
    class FocusState {
        @JvmField val afModeLiveData = MutableLiveData<Int>()
        @JvmField val afStateLiveData = MutableLiveData<Int>()
        @JvmField val distanceLiveData = MutableLiveData<Float>()
    }

    /** The sensor's ranges and manual controls. */
    class CameraInfo {
        @JvmField var isoRange: Range<Int> = Range(100, 3200)
        @JvmField var exposureTimeRange: Range<Long> = Range(100_000L, 1_000_000_000L / 30)
        @JvmField var exposureCompensationSteps = 0
        @JvmField var manualExposureSupported = false
        @JvmField var supportsManualFocus = false

        fun supportsManualIso(): Boolean = manualExposureSupported

        fun supportsManualShutter(): Boolean = manualExposureSupported
    }

    /** What the lens and the pipeline can do. */
    class Capabilities {
        @JvmField var focusRange: Range<Float> = Range(0f, 0f)
        @JvmField var afSupported = false
        @JvmField var focusReticleCount = 0
        /** How many metering regions auto exposure takes; none means no exposure reticle. */
        @JvmField var exposureReticleCount = 0
        @JvmField var supportsManualWhiteBalance = false
        @JvmField var colorProfiles: List<common.ColorProfile> = listOf(common.ColorProfile.STANDARD)

        fun supportedColorProfiles(): List<common.ColorProfile> = colorProfiles
    }

    /** One of the phone's cameras, and whether the user left it enabled. */
    class CameraEntry(val id: String, private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    class PreviewInfo {
        @JvmField var maxZoom = 1f
        @JvmField var previewSize: Size = Size(1920, 1080)
    }

    class FrameRateInfo {
        @JvmField var fpsRange: Range<Int> = Range(30, 30)
    }

    /** Whether the camera is busy reconfiguring and whether exposure is manual. */
    class State {
        @JvmField var isBusy = false
        @JvmField var isManualMode = false
    }

    /** Requested capture settings. */
    class CaptureSettings {
        @JvmField var shadowBoost = 0f
        @JvmField var highlightBoost = 0f
        @JvmField var gammaCurve = 0
    }

    class Config {
        @JvmField val captureSettings = CaptureSettings()
    }

    class ExposureSettings {
        @JvmField var antibandingMode = 0
        @JvmField var compensation = 0f
        @JvmField var aeMode = 0
        @JvmField var aeLocked = false
        @JvmField var meteringPoint: PointF? = null
        @JvmField var config: ExposureConfig? = null
    }

    class Settings {
        @JvmField val exposure = ExposureSettings()
        @JvmField var cropRect: Rect? = null
        @JvmField val remapPoints = floatArrayOf(0f, 0.5f, 1f)
        @JvmField var focusDistance = 0f
        @JvmField var afMode = 0
        @JvmField var afLocked = false
        @JvmField var afRegion: RectF? = null
        @JvmField var wbMode = 0
        @JvmField var wbLocked = false
    }

    @JvmField
    val config = Config()

    @JvmField
    val settings = Settings()

    private val cameraStatus = Status()
    private val focusState = FocusState()
    private val cameraInfo = CameraInfo()
    private val capabilities = Capabilities()
    private val previewInfo = PreviewInfo()
    private val frameRateInfo = FrameRateInfo()
    private val state = State()
    private val connectionState = MutableLiveData<Int>()
    private val sessionState = androidx.lifecycle.MutableLiveData<Int>()
    private val hardwareAfState = MutableLiveData<Int>()
    private val events = MutableLiveData<CameraEvent>()
    private var pendingConfiguration = false
    private var frontFacing = false
    private val main = Handler(Looper.getMainLooper())

    init {
        connectionState.postValue(CLOSED)
        sessionState.postValue(CLOSED)
        cameraStatus.frameDuration.postValue(1_000_000_000L / 30)
        cameraStatus.antibandingMode.postValue(0)
        focusState.distanceLiveData.postValue(0f)
    }

    @JvmStatic
    fun getCameraState(): Status = cameraStatus

    @get:JvmName("cameraStateValue")
    val cameraState: Status
        get() = cameraStatus

    @JvmStatic
    fun getFocusState(): FocusState = focusState

    @JvmStatic
    fun getCameraInfo(): CameraInfo = cameraInfo

    /** The open camera's description, as the quick menus ask for it. */
    @JvmStatic
    fun getCurrentCamera(): CameraInfo = cameraInfo

    @JvmStatic
    fun getCapabilities(): Capabilities = capabilities

    @JvmStatic
    fun getPreviewInfo(): PreviewInfo = previewInfo

    @JvmStatic
    fun getFrameRateInfo(): FrameRateInfo = frameRateInfo

    @JvmStatic
    fun getState(): State = state

    @JvmStatic
    fun getConnectionState(): LiveData<Int> = connectionState

    @JvmStatic
    fun getSessionState(): androidx.lifecycle.LiveData<Int> = sessionState

    @JvmStatic
    fun getStateLiveData(): LiveData<Int> = connectionState

    @JvmStatic
    fun getHardwareAfState(): LiveData<Int> = hardwareAfState

    @JvmStatic
    fun isCameraOpen(): Boolean = cameraStatus.status != CLOSED

    @JvmStatic
    fun isOpen(): Boolean = isCameraOpen()

    @JvmStatic
    fun isBusy(): Boolean = state.isBusy

    @JvmStatic
    fun hasPendingConfiguration(): Boolean = pendingConfiguration

    @JvmStatic
    fun isFrontCamera(): Boolean = frontFacing

    @JvmStatic
    fun isFrontFacing(): Boolean = frontFacing

    /** The front camera's picture is shown mirrored. */
    @JvmStatic
    fun isMirrored(): Boolean = frontFacing

    /** The front camera's picture is flipped relative to the back camera's. */
    @JvmStatic
    fun isFlipped(): Boolean = frontFacing

    /** Asks for another camera; it takes effect with the next configuration. */
    @JvmStatic
    fun selectCamera(cameraId: String) {
        if (cameraStatus.cameraId != cameraId) {
            cameraStatus.cameraId = cameraId
            frontFacing = cameraId == "1"
            pendingConfiguration = true
        }
    }

    /** Takes a pending camera selection as configured and posts the state again. */
    @JvmStatic
    fun applyPendingConfiguration() {
        pendingConfiguration = false
        refresh()
    }

    /** Drops the current configuration, so that the camera is configured anew (as after a new selection). */
    @JvmStatic
    fun invalidateWrapper() {
        pendingConfiguration = true
    }

    @JvmStatic
    fun refresh() {
        connectionState.postValue(cameraStatus.status)
        sessionState.postValue(cameraStatus.status)
    }

    // Requests

    @JvmStatic
    fun setCropRect(rect: Rect?) {
        settings.cropRect = rect
    }

    @JvmStatic
    fun setRemapPoints(black: Float, middle: Float, white: Float) {
        settings.remapPoints[0] = black
        settings.remapPoints[1] = middle
        settings.remapPoints[2] = white
    }

    /** Focus distance in diopters, kept within the lens range. */
    @JvmStatic
    fun setFocusDistance(distance: Float) {
        val range = capabilities.focusRange
        val clamped = if (range.lower < range.upper) distance.coerceIn(range.lower, range.upper) else distance
        settings.focusDistance = clamped
        focusState.distanceLiveData.postValue(clamped)
    }

    @JvmStatic
    fun resetFocus() {
        settings.afLocked = false
        settings.afRegion = null
        hardwareAfState.postValue(0)
    }

    @JvmStatic
    fun applyAutoFocus(mode: Int, locked: Boolean, region: RectF?) {
        settings.afMode = mode
        settings.afLocked = locked
        settings.afRegion = region
        focusState.afModeLiveData.postValue(mode)
    }

    @JvmStatic
    fun setAutoExposure(mode: Int, locked: Boolean, point: PointF?) {
        settings.exposure.aeMode = mode
        settings.exposure.aeLocked = locked
        settings.exposure.meteringPoint = point
        state.isManualMode = false
    }

    @JvmStatic
    fun resetExposure() {
        settings.exposure.aeLocked = false
        settings.exposure.meteringPoint = null
        settings.exposure.compensation = 0f
        state.isManualMode = false
    }

    @JvmStatic
    fun setExposureCompensation(ev: Float) {
        settings.exposure.compensation = ev
    }

    /** A manual exposure: aperture, ISO within the sensor range and exposure time. */
    @JvmStatic
    fun setExposureConfig(config: ExposureConfig) {
        val iso = config.iso.coerceIn(cameraInfo.isoRange.lower, cameraInfo.isoRange.upper)
        val time = config.shutterSpeedInNanos.coerceIn(cameraInfo.exposureTimeRange.lower, cameraInfo.exposureTimeRange.upper)
        val applied = ExposureConfig(config.aperture, iso, time)
        settings.exposure.config = applied
        state.isManualMode = true
        cameraStatus.exposureConfig.postValue(applied)
    }

    @JvmStatic
    fun applyConfig(config: ExposureConfig) = setExposureConfig(config)

    @JvmStatic
    fun applyWhiteBalance(mode: Int, locked: Boolean, syncFocus: Any?, source: Int) {
        settings.wbMode = mode
        settings.wbLocked = locked
    }

    /** The preview surface and the size it is drawn at; the camera opens on it. */
    @JvmStatic
    fun setPreviewSurfaces(surface: Any?, size: Size) {
        previewInfo.previewSize = size
        cameraStatus.status = if (surface != null) CONFIGURED else CLOSED
        pendingConfiguration = false
        main.post { refresh() }
    }

    // Events

    /** The latest camera event, posted for the screens to react to. */
    @JvmStatic
    fun getEvents(): LiveData<CameraEvent> = events

    @JvmStatic
    fun dispatchEvent(event: CameraEvent) {
        events.postValue(event)
    }

    @JvmStatic
    fun dispatch(event: CameraEvent) = dispatchEvent(event)

    @JvmStatic
    fun notifyEvent(event: CameraEvent) = dispatchEvent(event)

    @JvmStatic
    fun postEvent(event: CameraEvent) = dispatchEvent(event)

    @JvmStatic
    fun reportEvent(event: CameraEvent) = dispatchEvent(event)

    private val disabledCameras = HashSet<String>()
    private var pendingLensChange: String? = null
    private var highBitDepth = false
    private var colorProfile = common.ColorProfile.STANDARD
    private var bitDepthIndex = 0

    /** The phone's cameras, read when asked for. */
    @JvmStatic
    fun getCameraList(): java.util.function.Supplier<List<CameraEntry>> = java.util.function.Supplier {
        val manager = core.ApplicationHolder.appContext().getSystemService(android.hardware.camera2.CameraManager::class.java)
        (manager?.cameraIdList ?: emptyArray()).map { CameraEntry(it, it !in disabledCameras) }
    }

    /** The camera id that a lens change is switching to, or null when none is under way. */
    @JvmStatic
    fun getPendingLensChange(): String? = pendingLensChange

    @JvmStatic
    fun requestLensChange(cameraId: String) {
        pendingLensChange = cameraId
    }

    @JvmStatic
    fun cancelLensChange(cameraId: String) {
        if (pendingLensChange == cameraId) pendingLensChange = null
    }

    @JvmStatic
    fun resetLensChangeState() {
        pendingLensChange = null
    }

    @JvmStatic
    fun setHighBitDepth(enabled: Boolean) {
        highBitDepth = enabled
    }

    @JvmStatic
    fun isHighBitDepth(): Boolean = highBitDepth

    @JvmStatic
    fun setColorProfile(profile: common.ColorProfile) {
        colorProfile = profile
    }

    @JvmStatic
    fun getColorProfile(): common.ColorProfile = colorProfile

    /** A camera that offers more than the standard profile lets the bit depth be chosen. */
    @JvmStatic
    fun isBitDepthConfigurable(): Boolean = capabilities.colorProfiles.size > 1

    /** 1 for high bit depth, 0 for the standard depth. */
    @JvmStatic
    fun setBitDepthIndex(index: Int) {
        bitDepthIndex = index
    }

    @JvmStatic
    fun getBitDepthIndex(): Int = bitDepthIndex

    /** The camera screen whose lifecycle the camera is bound to, from its creation to its end. */
    private var lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        lifecycleOwner = owner
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        if (lifecycleOwner === owner) lifecycleOwner = null
    }

    @JvmStatic
    fun hasLifecycleOwner(): Boolean = lifecycleOwner != null

    @JvmStatic
    fun getLifecycleOwner(): androidx.lifecycle.LifecycleOwner = lifecycleOwner!!

    /** Whether the capture session runs. */
    @JvmStatic
    fun isStarted(): Boolean = cameraStatus.status == CONFIGURED
}
