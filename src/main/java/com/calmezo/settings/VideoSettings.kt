package com.calmezo.settings

import android.util.Size
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager
import android.arch.lifecycle.LiveData as ArchLiveData
import android.arch.lifecycle.MutableLiveData as ArchMutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import o.clearOutputSurfaceInfo

/**
 * The recording settings of this phone: frame size, capture and playback frame rates, codec,
 * bitrate, dynamic range, stabilization and the flips that follow the screen orientation. The
 * choices are stored settings; the older screens read them through android.arch LiveData and the
 * newer ones through androidx LiveData, kept in step.
 */
object VideoSettings {

    /** Encoding quality; each step raises the bitrate for the same frame size. */
    enum class Profile(val bitrateFactor: Float) {
        STANDARD(1f),
        HIGH(1.5f),
        ULTRA(2f),
    }

    /** Stabilization modes, as stored. */
    const val STABILIZATION_OFF = 0
    const val STABILIZATION_OPTICAL = 1
    const val STABILIZATION_ELECTRONIC = 2

    /** The audio format without gain control: audio recorded as it comes. */
    const val noGainFormat = 0

    private val STANDARD_SIZES = listOf(
        Size(3840, 2160),
        Size(2560, 1440),
        Size(1920, 1080),
        Size(1280, 720),
    )

    @JvmField
    val instance: VideoSettings = this

    private val frameSizeSetting = clearOutputSurfaceInfo("video_frame_size", Size(1920, 1080))
    private val frameRateSetting = clearOutputSurfaceInfo("video_frame_rate", 30)
    private val playbackRateSetting = PropertyLiveData("video_playback_rate", 30)
    private val codecSetting = PropertyLiveData("video_codec", "HEVC")
    private val mimeTypeSetting = PropertyLiveData("video_mime_type", "video/hevc")
    private val profileSetting = PropertyLiveData("video_profile", Profile.STANDARD.name)
    private val hdrSetting = PropertyLiveData("video_hdr", false)
    val tenBitSetting = PropertyLiveData("video_10_bit", false)
    private val stabilizationSetting = PropertyLiveData("video_stabilization", STABILIZATION_OFF)
    private val nativeZoomSetting = PropertyLiveData("native_zoom", true)
    private val recordingDelaySetting = PropertyLiveData("recording_delay", false)
    private val stampSetting = PropertyLiveData("photo_stamp", false)
    private val postProcessingSetting = PropertyLiveData("photo_post_processing", false)
    private val aspectRatioSetting = PropertyLiveData("aspect_ratio_enabled", false)
    private val audioFormatSetting = PropertyLiveData("audio_format", noGainFormat)
    private val logSetting = PropertyLiveData("video_log", false)
    private val anamorphicSetting = PropertyLiveData("anamorphic_squeeze", 1f)
    private val desqueezePreviewOnlySetting = PropertyLiveData("desqueeze_preview_only", false)
    private val lens35MmAdapterSetting = PropertyLiveData("35mm_lens", false)
    private val lens35MmAdapterPreviewOnlySetting = PropertyLiveData("35mm_lens_preview_only", false)
    private val horizontalFlipSetting = PropertyLiveData("horizontal_flip", false)
    private val horizontalFlipPreviewOnlySetting = PropertyLiveData("horizontal_flip_preview_only", false)
    private val torchLevelSetting = PropertyLiveData("torch_level", 0)

    private val iso = ArchMutableLiveData<Int>()
    private val shutterSpeed = ArchMutableLiveData<Int>()
    private val stabilizationOn = ArchMutableLiveData<Boolean>()
    private val profile = ArchMutableLiveData<Profile>()
    private val frameSize = ArchMutableLiveData<Size>()
    private val surfaceResolution = ArchMutableLiveData<Size>()
    private val settingsChanged = ArchMutableLiveData<Any>()

    /** The capture frame rate, in frames per second. */
    @JvmField
    val frameRate: ArchMutableLiveData<Int> = frameRateSetting

    /** The picture is flipped for the current screen orientation. */
    @JvmField
    var flipped = false

    /** The picture is mirrored for the current screen orientation. */
    @JvmField
    val mirroredData = ArchMutableLiveData<Boolean>()

    val resolutionLiveData = MutableLiveData<Size>()
    val fpsLiveData = MutableLiveData<Int>()
    val isAudioGainAvailableLiveData = MutableLiveData<Boolean>()
    private val optionEnabled = MutableLiveData<Boolean>()

    private var busy = false
    private var reloadDisabled = false
    private var flipPortrait = false
    private var flipLandscape180 = false
    private var flipLandscape90 = false
    private var resourceSize: Size? = null
    private var leftResourceSize: Size? = null
    private var rightResourceSize: Size? = null

    init {
        val manager = PropertyManager.getInstance()
        listOf(
            frameSizeSetting, frameRateSetting, playbackRateSetting, codecSetting, mimeTypeSetting,
            profileSetting, hdrSetting, tenBitSetting, stabilizationSetting, nativeZoomSetting,
            recordingDelaySetting, stampSetting, postProcessingSetting, aspectRatioSetting,
            audioFormatSetting, logSetting, anamorphicSetting, desqueezePreviewOnlySetting,
            lens35MmAdapterSetting, lens35MmAdapterPreviewOnlySetting, horizontalFlipSetting,
            horizontalFlipPreviewOnlySetting, torchLevelSetting,
        ).forEach { manager.register(it) }
        mirroredData.postValue(false)
        stabilizationOn.postValue(getStabilizationMode() != STABILIZATION_OFF)
        optionEnabled.postValue(false)
        publishSize(resolution())
        publishFrameRate(frameRateSetting.value ?: 30)
        profile.postValue(currentProfile())
        isAudioGainAvailableLiveData.postValue(false)
    }

    // Frame size

    @JvmStatic
    fun resolution(): Size = frameSizeSetting.value ?: Size(1920, 1080)

    @JvmStatic
    fun getResolution(): Size = resolution()

    @JvmStatic
    fun getFrameSize(): Size = resolution()

    @JvmStatic
    fun recordingResolution(): Size = resolution()

    @JvmStatic
    fun setVideoSize(size: Size) {
        frameSizeSetting.postValue(size)
        publishSize(size)
    }

    @JvmStatic
    fun setSizeSetting(size: Size) = setVideoSize(size)

    @JvmStatic
    fun getFrameSizeLiveData(): ArchLiveData<Size> = frameSize

    @JvmStatic
    fun getSurfaceResolution(): ArchLiveData<Size> = surfaceResolution

    @JvmStatic
    fun standardVideoSizes(): List<Size> = STANDARD_SIZES

    /** The standard sizes the given camera can record with the given codec. */
    @JvmStatic
    fun nativeVideoSizes(camera: Any?, codec: Any?): List<Size> = STANDARD_SIZES

    /** A size with its sides in landscape order, such as 1080x1920 read as 1920x1080. */
    @JvmStatic
    fun normalizeSize(size: Size): Size =
        if (size.width >= size.height) size else Size(size.height, size.width)

    /** The nearest standard size that is not larger than the given one. */
    @JvmStatic
    fun adjust(size: Size): Size {
        val normalized = normalizeSize(size)
        return STANDARD_SIZES.firstOrNull { it.width <= normalized.width && it.height <= normalized.height }
            ?: STANDARD_SIZES.last()
    }

    @JvmStatic
    fun isSupported(size: Size, frameRate: Int): Boolean {
        val normalized = normalizeSize(size)
        val inList = STANDARD_SIZES.any { it.width == normalized.width && it.height == normalized.height }
        // 4K is recorded up to 60 fps, smaller sizes up to 240 fps.
        return inList && frameRate > 0 && frameRate <= if (normalized.width >= 3840) 60 else 240
    }

    @JvmStatic
    fun isHdrSupported(size: Size): Boolean = isSupported(size, 30)

    // Frame rates

    @JvmStatic
    fun getFrameRate(): Int = frameRateSetting.value ?: 30

    @JvmStatic
    fun currentFrameRate(): Int = getFrameRate()

    @JvmStatic
    fun getCaptureFrameRate(): Int = getFrameRate()

    @JvmStatic
    fun captureFrameRate(): Int = getFrameRate()

    @JvmStatic
    fun getPlaybackFrameRate(): Int = playbackRateSetting.value ?: 30

    @JvmStatic
    fun playbackFrameRate(): Int = getPlaybackFrameRate()

    @JvmStatic
    fun getCaptureRate(): ArchLiveData<Int> = frameRateSetting

    @JvmStatic
    fun setFrameRate(fps: Int) {
        frameRateSetting.postValue(fps)
        publishFrameRate(fps)
    }

    @JvmStatic
    fun updateValue(fps: Int) = setFrameRate(fps)

    /** Slow or fast motion: the clip plays at another rate than it is captured. */
    @JvmStatic
    fun isSpeedEffectEnabled(): Boolean = getCaptureFrameRate() != getPlaybackFrameRate()

    /** Off-speed capture records no sound. */
    @JvmStatic
    fun forcesOffSpeed(): Boolean = isSpeedEffectEnabled()

    // Codec, quality and dynamic range

    @JvmStatic
    fun setVideoCodec(codec: String) {
        codecSetting.postValue(codec)
    }

    @JvmStatic
    fun setMimeTypeSetting(mimeType: String) {
        mimeTypeSetting.postValue(mimeType)
    }

    @JvmStatic
    fun getProfileLiveData(): ArchLiveData<Profile> = profile

    private fun currentProfile(): Profile =
        Profile.values().firstOrNull { it.name == profileSetting.value } ?: Profile.STANDARD

    @JvmStatic
    fun supportsUltraQuality(): Boolean = resolution().width <= 1920

    /**
     * Bitrate in Mbit/s: 0.1 bit per pixel per frame at the standard profile, so 1080p at 30 fps
     * records about 6 Mbit/s and each higher profile more.
     */
    @JvmStatic
    fun getVideoBitrate(): Long {
        val size = resolution()
        val bitsPerSecond = size.width.toDouble() * size.height * getFrameRate() * 0.1 * currentProfile().bitrateFactor
        return Math.max(1L, Math.round(bitsPerSecond / 1_000_000.0))
    }

    @JvmStatic
    fun isHdrEnabled(): Boolean = hdrSetting.value == true

    @JvmStatic
    fun setHdrEnabled(enabled: Boolean) {
        hdrSetting.postValue(enabled)
    }

    @JvmStatic
    fun is10BitEnabled(): Boolean = tenBitSetting.value == true

    @JvmStatic
    fun is10Bit(): Boolean = is10BitEnabled()

    /** HDR needs a 10-bit picture. */
    @JvmStatic
    fun is10BitHdrSupported(): Boolean = isHdrSupported(resolution())

    @JvmStatic
    fun setTenBitEnabled(enabled: Boolean) {
        tenBitSetting.postValue(enabled)
    }

    @JvmStatic
    fun enabledLiveData(): LiveData<Boolean> = optionEnabled

    @JvmStatic
    fun isOptionEnabled(): Boolean = optionEnabled.value == true

    @JvmStatic
    fun setBooleanSetting(enabled: Boolean) {
        optionEnabled.postValue(enabled)
    }

    // Stabilization

    @JvmStatic
    fun getStabilizationMode(): Int = stabilizationSetting.value ?: STABILIZATION_OFF

    @JvmStatic
    fun setStabilizationMode(mode: Int) {
        stabilizationSetting.postValue(mode)
        stabilizationOn.postValue(mode != STABILIZATION_OFF)
    }

    /** Posts the stored mode again, so the camera applies it anew. */
    @JvmStatic
    fun reapplyStabilizationMode() {
        stabilizationSetting.postValue(getStabilizationMode())
    }

    @JvmStatic
    fun getStabilizationLiveData(): ArchLiveData<Boolean> = stabilizationOn

    // Exposure as last reported

    @JvmStatic
    fun getIsoLiveData(): ArchLiveData<Int> = iso

    @JvmStatic
    fun getShutterSpeedLiveData(): ArchLiveData<Int> = shutterSpeed

    // Other recording choices

    @JvmStatic
    fun isNativeZoomEnabled(): Boolean = nativeZoomSetting.value == true

    @JvmStatic
    fun hasRecordingDelay(): Boolean = recordingDelaySetting.value == true

    @JvmStatic
    fun isStampEnabled(): Boolean = stampSetting.value == true

    @JvmStatic
    fun isPostProcessingEnabled(): Boolean = postProcessingSetting.value == true

    @JvmStatic
    fun isAspectRatioEnabled(): Boolean = aspectRatioSetting.value == true

    /** The audio format recorded with the video; [noGainFormat] has no gain control. */
    val format: Int
        get() = audioFormatSetting.value ?: noGainFormat

    val isAudioGainAvailable: Boolean
        get() = isAudioGainAvailableLiveData.value == true

    @JvmStatic
    fun setResourceSize(size: Size) {
        resourceSize = size
    }

    @JvmStatic
    fun setLeftResourceSize(size: Size) {
        leftResourceSize = size
    }

    @JvmStatic
    fun setRightResourceSize(size: Size) {
        rightResourceSize = size
    }

    // State

    @JvmStatic
    fun isBusy(): Boolean = busy

    @JvmStatic
    fun isReloadDisabled(): Boolean = reloadDisabled

    @JvmStatic
    fun resetFormat() {
        setHdrEnabled(false)
        setTenBitEnabled(false)
        profileSetting.postValue(Profile.STANDARD.name)
        profile.postValue(Profile.STANDARD)
    }

    /** Screen orientation flips, for the preview and the recorded file. */
    @JvmStatic
    fun setOrientationFlags(upsideDown: Boolean, flipH: Boolean, flipV: Boolean) {
        flipped = flipV
        mirroredData.postValue(flipH)
    }

    @JvmStatic
    fun setFlipFlags(portrait: Boolean, landscape180: Boolean, landscape90: Boolean) {
        flipPortrait = portrait
        flipLandscape180 = landscape180
        flipLandscape90 = landscape90
    }

    @JvmStatic
    fun getSettingsLiveData(): ArchLiveData<Any> = settingsChanged

    private fun publishSize(size: Size) {
        settingsChanged.postValue(size)
        frameSize.postValue(size)
        surfaceResolution.postValue(size)
        resolutionLiveData.postValue(size)
    }

    private fun publishFrameRate(fps: Int) {
        settingsChanged.postValue(fps)
        fpsLiveData.postValue(fps)
    }

    /** The video codecs, by the names that the codec setting stores. */
    enum class Codec { H264, HEVC }

    /** What the recorder is set up with for the next clip. */
    data class VideoConfig(val size: Size, val frameRate: Int, val bitrate: Long, val codec: Codec, val hdr: Boolean, val tenBit: Boolean)

    @JvmStatic
    fun isTenBitEnabled(): Boolean = is10BitEnabled()

    @JvmStatic
    fun isHighBitDepthEnabled(): Boolean = is10BitEnabled()

    /** The user chose the bit depth (10 bit) rather than leaving the standard 8 bit. */
    @JvmStatic
    fun isCustomBitDepth(): Boolean = tenBitSetting.value == true

    /** HLG with HDR on, else the standard profile. */
    @JvmStatic
    fun getColorProfile(): common.ColorProfile = if (isHdrEnabled()) common.ColorProfile.HLG else common.ColorProfile.STANDARD

    @JvmStatic
    fun getVideoCodec(): Codec = Codec.values().firstOrNull { it.name == codecSetting.value } ?: Codec.HEVC

    @JvmStatic
    fun getCodec(): Codec = getVideoCodec()

    /** Off-speed clips record no sound. */
    @JvmStatic
    fun isAudioSuppressed(): Boolean = forcesOffSpeed()

    @JvmStatic
    fun getPlaybackRate(): Int = getPlaybackFrameRate()

    /** Width over height of the recorded frame. */
    @JvmStatic
    fun getAspectRatio(): Float = resolution().let { it.width.toFloat() / it.height }

    @JvmStatic
    fun getBitrate(): Long = getVideoBitrate()

    /** "crop" when the frame is cut to the chosen aspect ratio, else "fit". */
    @JvmStatic
    fun getScaleMode(): String = if (aspectRatioSetting.value == true) "crop" else "fit"

    // What the graphic processor depends on

    /** Above this rate the camera records at high speed, which the graphic processor does not take. */
    private const val MAX_PROCESSED_FRAME_RATE = 60

    /** The frame size as a stored state. */
    @JvmStatic
    fun getResolutionState(): clearOutputSurfaceInfo<Size> = frameSizeSetting

    /** 10-bit recording, which goes straight from the camera to the encoder. */
    @JvmStatic
    fun isTenBitRecording(): Boolean = is10BitEnabled()

    @JvmStatic
    fun setTenBitRecording(enabled: Boolean) = setTenBitEnabled(enabled)

    /** Grading for HDR: the HDR picture, which the graphic processor does not grade. */
    @JvmStatic
    fun isHdrGrading(): Boolean = isHdrEnabled()

    /** The ARRI look: a log picture for grading later. */
    @JvmStatic
    fun isLogEnabled(): Boolean = logSetting.value == true

    /** Sets the anamorphic desqueeze factor; 1 is none. */
    @JvmStatic
    fun setAnamorphicSqueeze(squeeze: Float) {
        anamorphicSetting.postValue(squeeze)
    }

    // Hardware panel: the lens adapters, the flip and the torch level, as the remote panel sends them.

    @JvmStatic
    fun anamorphicSqueeze(): Float = anamorphicSetting.value ?: 1f

    @JvmStatic
    fun isDesqueezePreviewOnly(): Boolean = desqueezePreviewOnlySetting.value == true

    @JvmStatic
    fun setDesqueezePreviewOnlyEnabled(enabled: Boolean) = desqueezePreviewOnlySetting.postValue(enabled)

    @JvmStatic
    fun is35MmAdapterEnabled(): Boolean = lens35MmAdapterSetting.value == true

    @JvmStatic
    fun is35MmAdapterPreviewOnly(): Boolean = lens35MmAdapterPreviewOnlySetting.value == true

    @JvmStatic
    fun set35MmAdapter(enabled: Boolean, previewOnly: Boolean) {
        lens35MmAdapterSetting.postValue(enabled)
        lens35MmAdapterPreviewOnlySetting.postValue(previewOnly)
    }

    @JvmStatic
    fun isHorizontalFlipEnabled(): Boolean = horizontalFlipSetting.value == true

    @JvmStatic
    fun isHorizontalFlipPreviewOnly(): Boolean = horizontalFlipPreviewOnlySetting.value == true

    @JvmStatic
    fun setHorizontalFlip(enabled: Boolean, previewOnly: Boolean) {
        horizontalFlipSetting.postValue(enabled)
        horizontalFlipPreviewOnlySetting.postValue(previewOnly)
    }

    @JvmStatic
    fun torchLevel(): Int = torchLevelSetting.value ?: 0

    @JvmStatic
    fun setTorchLevel(level: Int) = torchLevelSetting.postValue(level)

    /** Writes the settings now. */
    @JvmStatic
    fun commit(settings: VideoSettings) {
        PropertyManager.save(PropertyManager.getInstance())
    }

    // The two keys add up to the member: 14 is the frame rate state, 20 the frame size, 39 the
    // frame rate, 56 whether that rate is a high-speed one, 41 sets the rate back to 30 fps, 71
    // tells whether stabilization is on, 73 turns it on or off, 75 whether the stored size and rate
    // are a recording format, 82 is the anamorphic desqueeze factor, 86 the sizes recorded without
    // the graphic processor, 9 turns the ARRI look and 45 HDR on or off as args[0] says.
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            14 -> frameRateSetting
            20 -> resolution()
            39 -> getFrameRate()
            56 -> getFrameRate() > MAX_PROCESSED_FRAME_RATE
            41 -> setFrameRate(30)
            71 -> getStabilizationMode() != STABILIZATION_OFF
            73 -> setStabilizationMode(if (args[0] as Boolean) STABILIZATION_ELECTRONIC else STABILIZATION_OFF)
            75 -> isSupported(resolution(), getFrameRate())
            82 -> anamorphicSetting.value ?: 1f
            86 -> standardVideoSizes()
            9 -> logSetting.postValue(args[0] as Boolean)
            45 -> setHdrEnabled(args[0] as Boolean)
            else -> null
        }

    @JvmStatic
    fun buildVideoConfig(scope: kotlinx.coroutines.CoroutineScope): VideoConfig =
        VideoConfig(resolution(), getFrameRate(), getVideoBitrate(), getVideoCodec(), isHdrEnabled(), is10BitEnabled())
}
