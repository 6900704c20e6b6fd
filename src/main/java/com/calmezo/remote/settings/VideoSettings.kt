package com.calmezo.remote.settings

import android.os.Looper
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass.CameraInfo
import common.VideoQuality
import o.AdjustLinkResolution.AdjustLinkResolutionCallback

/**
 * The video settings of the camera phone as the controlling phone sees them. SettingsData fills
 * them from the resolution, frame-rate, device and hardware panels and their single commands; the
 * remote screens read and observe them. Values set on the main thread are read back at once, those
 * set from the connection's threads reach the observers on the main thread.
 */
object VideoSettings {

    /** The recording mode in which sound is recorded with the picture. */
    const val STANDARD_RECORDING_MODE = 0

    private val defaultSize = Size(1920, 1080)

    // Resolution panel
    private val resolutionData = AdjustLinkResolutionCallback(defaultSize)
    private val recordingResolution = MutableLiveData(defaultSize)
    private val supportedResolutions = MutableLiveData<List<Size>>(emptyList())
    private val hdrEnabled = MutableLiveData(false)
    private val cropSource = MutableLiveData(false)
    private val videoEncoder = MutableLiveData("")
    private val encoding10Bit = MutableLiveData(false)
    private val logEnabled = MutableLiveData(false)
    private val customEncoding = MutableLiveData(false)
    private val videoQuality = MutableLiveData(VideoQuality.QUALITY)
    private val primaryValue = MutableLiveData(labelOf(defaultSize))
    private val secondaryValue = MutableLiveData("30")
    private val parameter = MutableLiveData("")

    // Frame-rate panel
    private val captureRateData = MutableLiveData(30)
    private val playbackRateData = MutableLiveData(30)
    private val offSpeed = MutableLiveData(0)
    private val timeLapseEnabled = MutableLiveData(false)
    private val timeLapseIntervalData = MutableLiveData(1f)
    private val bitrate = AdjustLinkResolutionCallback(0)
    private val recording = MutableLiveData(false)

    // Device panel
    private val noiseReduction = AdjustLinkResolutionCallback(CameraInfo.NoiseReductionMode.values()[0])
    private val edgeMode = AdjustLinkResolutionCallback(CameraInfo.EdgeMode.values()[0])

    // Hardware panel
    private val anamorphicData = MutableLiveData(1f)
    private val desqueezePreviewOnly = MutableLiveData(false)
    private val lens35MmAdapter = MutableLiveData(false)
    private val lens35MmAdapterPreviewOnly = MutableLiveData(false)
    private val horizontalFlip = MutableLiveData(false)
    private val horizontalFlipPreviewOnly = MutableLiveData(false)

    // Stabilization of the active camera
    private val stabilizationMode = MutableLiveData(CameraInfo.StabilizationMode.STABILIZATION_OFF)
    private var opticalStabilizationSupported = false
    private var electronicStabilizationSupported = false

    private val recordingMode = MutableLiveData(STANDARD_RECORDING_MODE)

    /** Sets the value at once on the main thread, otherwise posts it there. */
    private fun <T> MutableLiveData<T>.publish(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    private fun labelOf(size: Size): String =
        if (size.height >= 2160) "4K" else "${size.height}P"

    // Resolution

    fun resolution(): AdjustLinkResolutionCallback<Size> = resolutionData

    fun videoSize(): Size = resolutionData.value ?: defaultSize

    /** The picture size the camera delivers; the recorded file may be scaled to the recording resolution. */
    fun outputSize(): Size = videoSize()

    val videoSize: LiveData<Size>
        get() = resolutionData

    fun setResolution(size: Size) {
        resolutionData.publish(size)
        primaryValue.publish(labelOf(size))
    }

    @JvmStatic
    fun applyResolution(size: Size) = setResolution(size)

    fun setRecordingResolution(size: Size) {
        recordingResolution.publish(size)
    }

    @JvmStatic
    fun applyRecordingResolution(size: Size) = setRecordingResolution(size)

    fun updateResolutions(supportedResolutions: List<Size>) {
        this.supportedResolutions.publish(supportedResolutions)
    }

    fun updateResolutions(resolution: Size) = updateResolutions(listOf(resolution))

    /** The sizes the camera reports for its 16:9 modes; limited mode records only these. */
    fun limitedModeSizes(): List<Size> = supportedResolutions.value ?: emptyList()

    /** Back to the camera's first reported size, or Full HD. */
    fun resetResolution() = setResolution(limitedModeSizes().firstOrNull() ?: defaultSize)

    fun primaryVideoValue(): LiveData<String> = primaryValue

    fun secondaryVideoValue(): LiveData<String> = secondaryValue

    fun videoParameter(): LiveData<String> = parameter

    fun recordingState(): LiveData<Boolean> = recording

    // Encoding

    fun isHdrEnabled(): Boolean = hdrEnabled.value == true

    fun setHdrEnabled(enabled: Boolean) = hdrEnabled.publish(enabled)

    fun setCropSourceEnabled(enabled: Boolean) = cropSource.publish(enabled)

    fun getCropSourceLd(): LiveData<Boolean> = cropSource

    val sourceCropped: LiveData<Boolean>
        get() = cropSource

    fun readSource(): LiveData<Boolean> = cropSource

    fun setVideoEncoder(name: String) {
        videoEncoder.publish(name)
        parameter.publish(name)
    }

    fun setEncoding10BitEnabled(enabled: Boolean) = encoding10Bit.publish(enabled)

    fun isLogEnabled(): Boolean = logEnabled.value == true

    fun setLogEnabled(enabled: Boolean) = logEnabled.publish(enabled)

    fun readLog(): LiveData<Boolean> = logEnabled

    fun setCustomEncoding(enabled: Boolean) = customEncoding.publish(enabled)

    fun setVideoQuality(quality: VideoQuality) = videoQuality.publish(quality)

    fun getBitrate(): AdjustLinkResolutionCallback<Int> = bitrate

    // Frame rates

    val captureRate: Int
        @JvmName("captureRateValue") get() = captureRateData.value ?: 30

    fun getCaptureRate(): Int = captureRate

    fun getCaptureFrameRate(): Int = captureRate

    fun fps(): Int = captureRate

    fun getPlaybackRate(): Int = playbackRateData.value ?: 30

    fun getPlaybackFrameRate(): Int = getPlaybackRate()

    /** The frame rate of the recorded clip, in frames per second. */
    fun frameRate(): Int = getPlaybackRate()

    fun captureRateState(): LiveData<Int> = captureRateData

    fun frameRateLive(): LiveData<Int> = captureRateData

    /** The playback rate, which makes the clip off-speed when it differs from the capture rate. */
    fun offSpeedLive(): LiveData<Int> = offSpeed

    fun timelapseLive(): LiveData<Boolean> = timeLapseEnabled

    fun setCaptureRate(rate: Int) {
        captureRateData.publish(rate)
        secondaryValue.publish(rate.toString())
    }

    fun setPlaybackRate(rate: Int) {
        playbackRateData.publish(rate)
        offSpeed.publish(rate)
    }

    fun setTimeLapseEnabled(enabled: Boolean) = timeLapseEnabled.publish(enabled)

    fun setTimeLapseInterval(seconds: Float) = timeLapseIntervalData.publish(seconds)

    /** Time-lapse replaces the capture rate with one frame per interval. */
    fun hasFrameRateOverride(): Boolean = timeLapseEnabled.value == true

    fun isOffSpeedForced(): Boolean = hasFrameRateOverride()

    /** The frame rate is part of the configuration only when it is not the usual 24 to 30. */
    fun isFpsVisible(): Boolean = captureRate > 30

    fun resetFrameRate() {
        setCaptureRate(30)
        setPlaybackRate(30)
    }

    /** Seconds between two captured frames. */
    fun frameInterval(): Double =
        if (hasFrameRateOverride()) (timeLapseIntervalData.value ?: 1f).toDouble() else 1.0 / captureRate

    /** Frames captured in one second of recording. */
    fun timeMultiplier(): Int = captureRate

    /** The time code counts frames while the clip is recorded off-speed. */
    fun showFrames(): Boolean = hasFrameRateOverride() || captureRate != getPlaybackRate()

    // Device panel

    fun getNoiseReduction(): AdjustLinkResolutionCallback<CameraInfo.NoiseReductionMode> = noiseReduction

    fun getEdgeMode(): AdjustLinkResolutionCallback<CameraInfo.EdgeMode> = edgeMode

    fun setInitNoiseReduction(mode: CameraInfo.NoiseReductionMode) = noiseReduction.TargetApi(mode)

    fun setInitEdgeMode(mode: CameraInfo.EdgeMode) = edgeMode.TargetApi(mode)

    // Hardware panel

    fun setAnamorphicAdapter(ratio: Float) = anamorphicData.publish(ratio)

    val anamorphic: LiveData<Float>
        get() = anamorphicData

    /** The anamorphic adapter's squeeze factor; 1 is no adapter. */
    fun aspectRatio(): Float = anamorphicData.value ?: 1f

    /** The picture's width-to-height ratio that the camera phone records. */
    private val aspectRatioData = MutableLiveData<Float>()

    fun setAspectRatio(ratio: Float) = aspectRatioData.publish(ratio)

    fun getAspectRatioLd(): LiveData<Float> = aspectRatioData

    fun setDesqueezePreviewOnlyEnabled(enabled: Boolean) = desqueezePreviewOnly.publish(enabled)

    fun setIs35MmAdapterEnabled(enabled: Boolean) = lens35MmAdapter.publish(enabled)

    fun setIs35MmAdapterPreviewOnlyEnabled(enabled: Boolean) = lens35MmAdapterPreviewOnly.publish(enabled)

    fun setHorizontalFlipEnabled(enabled: Boolean) = horizontalFlip.publish(enabled)

    fun setHorizontalFlipPreviewOnlyEnabled(enabled: Boolean) = horizontalFlipPreviewOnly.publish(enabled)

    // Stabilization

    fun stabilizationModeData(): LiveData<CameraInfo.StabilizationMode> = stabilizationMode

    fun defaultStabilizationMode(): CameraInfo.StabilizationMode = CameraInfo.StabilizationMode.STABILIZATION_OFF

    fun setStabilizationMode(mode: CameraInfo.StabilizationMode) = stabilizationMode.publish(mode)

    fun isStabilized(): Boolean =
        (stabilizationMode.value ?: defaultStabilizationMode()) != CameraInfo.StabilizationMode.STABILIZATION_OFF

    /** Turning it on picks optical stabilization where the camera has it. */
    fun setStabilized(enabled: Boolean) {
        if (enabled == isStabilized()) return
        setStabilizationMode(
            when {
                !enabled -> CameraInfo.StabilizationMode.STABILIZATION_OFF
                opticalStabilizationSupported -> CameraInfo.StabilizationMode.STABILIZATION_OPTICAL
                else -> CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC
            }
        )
    }

    fun isOpticalStabilizationSupported(): Boolean = opticalStabilizationSupported

    fun isElectronicStabilizationSupported(): Boolean = electronicStabilizationSupported

    fun setOpticalStabilizationSupported(supported: Boolean) {
        opticalStabilizationSupported = supported
    }

    fun setElectronicStabilizationSupported(supported: Boolean) {
        electronicStabilizationSupported = supported
    }

    /** After a camera change: a stabilization mode the new camera lacks is turned off. */
    fun update() {
        val supported = when (stabilizationMode.value ?: defaultStabilizationMode()) {
            CameraInfo.StabilizationMode.STABILIZATION_OPTICAL -> opticalStabilizationSupported
            CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC -> electronicStabilizationSupported
            CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS ->
                opticalStabilizationSupported && electronicStabilizationSupported
            else -> true
        }
        if (!supported) setStabilizationMode(CameraInfo.StabilizationMode.STABILIZATION_OFF)
    }

    // Recording mode and sound

    fun getRecordingMode(): Int = recordingMode.value ?: STANDARD_RECORDING_MODE

    fun getStandardRecordingMode(): Int = STANDARD_RECORDING_MODE

    fun readMode(): LiveData<Int> = recordingMode

    fun getComponentType(): Int = getRecordingMode()

    fun getDefaultComponentType(): Int = STANDARD_RECORDING_MODE

    /** An off-speed or time-lapse clip is recorded without sound. */
    fun isAudioDisabled(): Boolean = showFrames()

    fun isAudioGainAllowed(): Boolean = !isAudioDisabled()
}
