package com.calmezo.remote.settings

import androidx.lifecycle.DefaultLifecycleObserver
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import o.BaseJavetConsoleInterceptorExternalSyntheticLambda3
import o.VideoFrameReleaseHelperDisplayHelper
import o.VideoFrameReleaseHelperDisplayHelperV16
import o.clearOutputSurfaceInfo
import o.m3

/**
 * Singleton, so every default below is evaluated only once, when the object is first accessed.
 */
object AudioSettings : DefaultLifecycleObserver {

    /**
     * Each var delegates to the pref or holder just above it, so reads and writes go through that
     * object.
     */
    val videoOnlyPref = clearOutputSurfaceInfo("video_only", false)
    var videoOnly by videoOnlyPref
    val voiceEnhancementPref = clearOutputSurfaceInfo("audio_voice_enhancement", false)
    var voiceProcessing by voiceEnhancementPref
    val sampleRatePref = clearOutputSurfaceInfo(
        "audio_sample_rate",
        VideoFrameReleaseHelperDisplayHelper.containsTypeVariable(m3.containsTypeVariable)
    )
    var sampleRate by sampleRatePref
    val audioGainPref = clearOutputSurfaceInfo("audio_gain", 1f)
    var audioGain by audioGainPref

    // Default source type is resolved by the shared settings object from a default-configured instance
    val audioSourceTypePref = clearOutputSurfaceInfo(
        "audio_source",
        com.calmezo.settings.AudioSettings.createSpecializedTypeReference(
            arrayOf<Any>(VideoFrameReleaseHelperDisplayHelperV16()),
            495954735,
            -495954732,
            System.currentTimeMillis().toInt()
        ) as String
    )
    /**
     * The default behind this comes from a cast to String, which throws ClassCastException if the
     * lookup returns anything else and so aborts initializing this object.
     */
    var audioSourceType by audioSourceTypePref

    val audioMonitoringPref = clearOutputSurfaceInfo("audio_monitoring", true)
    var isAudioMonitoringEnabled by audioMonitoringPref
    val sendAudioToFPPref = clearOutputSurfaceInfo("send_audio_to_fp", false)
    var sendAudioToFP by sendAudioToFPPref
    val muteAudioFromFPPref = clearOutputSurfaceInfo("mute_audio_from_fp", false)
    var muteAudioFromFP by muteAudioFromFPPref
    val disableAudioProcessingPref =
        clearOutputSurfaceInfo("disable_audio_processing", false)
    var disableAudioProcessing by disableAudioProcessingPref
    /**
     * Starts as a DeviceInfo with no fields set, so every field reads as its protobuf default
     * until a device is assigned.
     */
    val audioDeviceHolder = BaseJavetConsoleInterceptorExternalSyntheticLambda3(
        AudioPanelOuterClass.AudioPanel.DeviceInfo.newBuilder().build()
    )
    var audioDevice by audioDeviceHolder

    /** Whether the camera phone shows the gain beside its audio meter. */
    val audioGainEnabled = androidx.lifecycle.MutableLiveData(false)

    fun isAudioGainEnabled(): Boolean = audioGainEnabled.value == true

    fun readMeter(): androidx.lifecycle.LiveData<Boolean> = audioGainEnabled

    /** The gain that setAudioGain last set, for the audio meter's gain view. */
    private val audioGainLd = androidx.lifecycle.MutableLiveData<Float>()

    fun read(): androidx.lifecycle.LiveData<Float> = audioGainLd

    /** Whether the camera phone records video only, without sound. */
    fun isMuted(): Boolean = videoOnly

    // The property's setter holds the JVM name setAudioGain; Kotlin callers reach this one.
    @JvmName("updateAudioGain")
    fun setAudioGain(gain: Float) {
        audioGain = gain
        audioGainLd.postValue(gain)
    }
}
