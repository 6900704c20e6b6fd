package com.calmezo.settings

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaCodecInfo
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.persistence.PropertyManager
import core.AudioCodec
import core.AudioConfig
import core.AudioSourceMode
import core.ApplicationHolder
import core.AudioUtils
import core.ChannelLayout
import core.CodecDescriptor
import app.CodecSupport
import core.CodecUtils
import core.DeviceInfo
import com.calmezo.persistence.PropertyLiveData as Loader
import o.AudioDevice
import o.IoType
import o.Location
import common.LiveDataDelegate as ObservableValue

/**
 * The type Audio settings.
 */
object AudioSettings : DefaultLifecycleObserver {

    // Encoders that must not be picked for audio encoding.
    private val encoderNames: List<String> =
        (if (CodecSupport.isCodec2Available() && DeviceInfo.isSamsung()) listOf("c2.sec.aac.encoder") else emptyList()) +
            CodecUtils.excludedEncoders()

    @JvmStatic
    val videoOnlyLoader = Loader("video_only", false)

    @JvmStatic
    val voiceProcessingLoader = Loader("audio_voice_enhancement", false)

    @JvmStatic
    val sampleRateLoader = Loader("audio_sample_rate", defaultSampleRate())

    private val bitRateLoader = Loader("audio_bit_rate", 256000)

    @JvmStatic
    val audioGainValue = ObservableValue(1.0f)

    @JvmStatic
    val audioSource = Loader("audio_source", formatAudioSource(AudioDevice()))

    @JvmStatic
    val audioMonitoring = Loader("audio_monitoring", true)

    /**
     * Initialising the object throws if no AAC encoder remains outside encoderNames.
     */
    @JvmStatic
    val codecInfo: MediaCodecInfo = CodecUtils.findEncoder(AudioCodec.AAC.mimeType, encoderNames)!!

    private val trackFormat = CodecDescriptor(AudioCodec.AAC.mimeType,
        CodecUtils.encoderCapabilities(AudioCodec.AAC.mimeType, codecInfo))

    /** The codec that recorded audio is encoded with (codecInfo and trackFormat are AAC's). */
    val codec: AudioCodec = AudioCodec.AAC

    /** Whether the system's spatial audio is on; there is none before Android 12L. */
    fun isSpatializerEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
        ApplicationHolder.getContext().getSystemService(AudioManager::class.java)!!.spatializer.isEnabled

    /**
     * The currently selected audio input device. Selecting one also stores it as the audio source.
     */
    var defaultSource: AudioDevice = AudioDevice()
        @JvmStatic get
        /**
         * Every selection is persisted as "type,id", which also reaches the currentSource
         * observer.
         */
        private set(value) {
            field = value
            audioSourceType = formatAudioSource(value)
        }

    @JvmStatic
    val sources: ObservableValue<List<AudioDevice>> = ObservableValue(emptyList())

    /** The input level in dB, as the audio recorder posts it for the audio meter. */
    @JvmStatic
    val levelLiveData = androidx.lifecycle.MutableLiveData<Float>()

    /** Posts the input level (dB) for the audio meter, from whichever thread measures it. */
    @JvmStatic
    fun setAudioMeterValue(level: Float) = levelLiveData.postValue(level)

    /** Whether the input level (and with it the gain) is shown beside the meter. */
    @JvmStatic
    val levelVisibilityLiveData = androidx.lifecycle.MutableLiveData(false)

    @JvmStatic
    val isLevelVisible: Boolean
        get() = levelVisibilityLiveData.value == true

    private val cameraMode = AudioSourceMode.CAMERA
    private val defaultFormat = ChannelLayout.DEFAULT

    private val currentSource = Observer<String> { loadAudioSource() }

    @JvmStatic
    var videoOnly: Boolean by videoOnlyLoader

    @JvmStatic
    var sampleRate: Int by sampleRateLoader

    var bitRate: Int by bitRateLoader

    @JvmStatic
    var audioGain: Float by audioGainValue

    @JvmStatic
    var voiceProcessing: Boolean by voiceProcessingLoader

    /**
     * The selected audio source, stored as "type,id".
     */
    @JvmStatic
    var audioSourceType: String by audioSource
        private set

    @JvmStatic
    var isAudioMonitoringEnabled: Boolean by audioMonitoring

    @JvmStatic
    var audioDeviceList: List<AudioDevice> by sources
        private set

    fun getAudioSources(): List<AudioDevice> = audioDeviceList

    /**
     * Whether an external output device, other than a Bluetooth SCO device or a watch, is connected.
     */
    @JvmStatic
    var audioDevicesLoaded: Boolean = false
        private set

    @JvmStatic
    val isLegacyMode: Boolean
        get() = false

    /**
     * Builds the audio configuration from the current settings.
     *
     * @return the audio configuration
     */
    fun toAudioConfig(): AudioConfig {
        var bufferSize = AudioUtils.minBufferSize(sampleRate, ChannelLayout.DEFAULT.channelMask, false)
        // A fixed 4096 overrides the computed minimum; otherwise it may be halved, e.g. 3840
        // becomes 1920.
        if (DeviceInfo.requiresFixedAudioBuffer()) {
            bufferSize = 4096
        } else if (DeviceInfo.supportsSmallAudioBuffer() && !DeviceInfo.isSmallAudioBufferExcluded()) {
            bufferSize /= 2
        }
        val isHighSampleRate = sampleRate >= 44100
        val sourceMode =
            if (DeviceInfo.isSamsung() && defaultSource.address == "back") AudioSourceMode.DEFAULT else cameraMode
        return AudioConfig(
            codecInfo = codecInfo,
            codec = trackFormat,
            sourceMode = sourceMode,
            audioDevice = defaultSource,
            channelLayout = defaultFormat,
            sampleRate = sampleRate,
            isLowLatency = false,
            bufferSize = bufferSize,
            gain = audioGain,
            isHighSampleRate = isHighSampleRate,
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        // Removing first keeps repeated onStart calls from registering the observer twice.
        audioSource.removeObserver(currentSource)
        audioSource.observeForever(currentSource)
        PropertyManager.getInstance().register(videoOnlyLoader)
        PropertyManager.getInstance().register(sampleRateLoader)
        PropertyManager.getInstance().register(bitRateLoader)
        PropertyManager.getInstance().register(voiceProcessingLoader)
        PropertyManager.getInstance().register(audioSource)
        PropertyManager.getInstance().register(audioMonitoring)
    }

    @JvmStatic
    fun defaultSampleRate(): Int = AudioUtils.defaultSampleRate(ChannelLayout.DEFAULT)

    @JvmStatic
    fun formatAudioSource(source: AudioDevice): String = "${source.connectionType.ordinal},${source.type}"

    /** The keys add up to the member, as the remote AudioSettings calls it: 3 formats the device args[0]. */
    @JvmStatic
    fun createSpecializedTypeReference(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            3 -> formatAudioSource(args[0] as AudioDevice)
            else -> null
        }

    /**
     * Stores the given audio source if it has the "type,id" form.
     */
    fun setAudioSource(source: String) {
        // Only the part count is checked here: "2,15" is stored, while "2" or "2,15,3" is ignored.
        // Numbers are parsed later in loadAudioSource.
        if (source.split(",").size == 2) {
            try {
                audioSourceType = source
            } catch (ex: NumberFormatException) {
                FirebaseLogger.logException(ex, "Failed to load audio source: $audioSourceType")
            }
        }
    }

    /**
     * Replaces the known input devices and selects a newly connected one, if any.
     */
    fun setAudioSources(devices: List<AudioDevice>) {
        var newDevice: AudioDevice? = null
        // Only a list that grew after a previous load counts as a new connection. The first device
        // whose id was unseen gets selected; the initial load selects nothing new.
        if (audioDeviceList.isNotEmpty() && devices.size > audioDeviceList.size) {
            newDevice = devices.firstOrNull { device ->
                audioDeviceList.firstOrNull { it.type == device.type } == null
            }
        }
        // Stores its own copy, so later changes to the caller's list do not alter the known
        // devices.
        audioDeviceList = List(devices.size) { devices[it] }
        if (newDevice != null) {
            selectAudioDevice(newDevice.type, newDevice.connectionType.ordinal)
        }
        // A newly selected device was already stored as the audio source, so this picks it again;
        // otherwise the stored source is restored.
        loadAudioSource()
    }

    private fun loadAudioSource() {
        if (audioDeviceList.isEmpty()) {
            return
        }
        // For example, "2,15" gives type 2 and id 15.
        val number = audioSourceType.split(",")
        if (number.size != 2) {
            return
        }
        val type: Int
        val id: Int
        try {
            type = number[0].toInt()
            id = number[1].toInt()
        } catch (ex: NumberFormatException) {
            FirebaseLogger.logException(ex, "AudioSettings: Failed to load audio source $audioSourceType")
            return
        }
        selectAudioDevice(id, type)
    }

    /**
     * Selects the device with the given id and type, else a device of that type, else the first device.
     */
    fun selectAudioDevice(id: Int, type: Int) {
        var selected = defaultSource
        for (device in audioDeviceList) {
            if (device.type == id && device.connectionType.ordinal == type) {
                defaultSource = device
                return
            }
            // The first device of the wanted type wins. Because selected starts as the current
            // source, a current source of that type is kept.
            if (device.connectionType.ordinal == type && selected.connectionType.ordinal != type) {
                selected = device
            }
        }
        // Falls back to the first device when neither an exact match nor a type match is in the
        // list. This throws if the list is empty, so callers check for that first.
        if (audioDeviceList.firstOrNull { it.type == selected.type } == null) {
            selected = audioDeviceList.first()
        }
        defaultSource = selected
    }

    @JvmStatic
    fun setSecondaryAudioSources(devices: List<AudioDevice>) {
        // Reset first so that the flag reflects only the devices passed in this call.
        audioDevicesLoaded = false
        for (device in devices) {
            if (device.ioType == IoType.OUTPUT &&
                device.location == Location.EXTERNAL &&
                device.info?.type != AudioDeviceInfo.TYPE_BLUETOOTH_SCO &&
                !device.name.contains("watch", true)
            ) {
                audioDevicesLoaded = true
            }
        }
    }
}
