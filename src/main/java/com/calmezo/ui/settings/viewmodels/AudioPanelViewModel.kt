package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.Profiles.AudioProfile
import core.CrisperManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import o.BandwidthStatistic
import o.`EmojiCompatInitializer$1`
import o.checkDeviceLocationSettings
import o.isRound

/**
 * The audio panel: video only, voice processing, headphone monitoring, the sample rate and the
 * silent-audio notice, with the experimental audio options. A change is written to the audio
 * settings at once; [setOriginalData] takes the state that [hasChanged] and [revertChanges] measure
 * against when the panel opens.
 */
class AudioPanelViewModel(
    application: Application,
    val ramen: BandwidthStatistic,
    cameraRepository: CrisperManager,
) : AndroidViewModel(application) {

    enum class ProFeature(val id: String) {
        AUDIO_PANEL_VIDEO_ONLY("audio_panel_video_only"),
        AUDIO_PANEL_VOICE_PROCESSING("audio_panel_voice_processing"),
        AUDIO_PANEL_HEADPHONE_MONITORING("audio_panel_headphone_monitoring"),
        AUDIO_PANEL_SILENT_AUDIO("audio_panel_silent_audio"),
    }

    val isVideoOnly: isRound<Boolean> = state(!AudioProfile.getRecordAudio())
    val isVoiceProcessed: isRound<Boolean> = state(AudioProfile.isVoiceProcessingEnabled())
    val isHeadphoneMonitoringEnabled: isRound<Boolean> = state(AudioProfile.getHeadphoneMonitoring())
    val isSilentAudioNotified: isRound<Boolean> = state(true)
    val staticAudioBuffer: isRound<Boolean> = state(false)
    val isAudioSentToRemote: isRound<Boolean> = state(false)
    val isAudioProcessingDisabled: isRound<Boolean> = state(false)

    /** The sample rates this device records at, as the panel lists them, such as "48000 Hz". */
    val sampleRateEntries: List<String> = AudioProfile.getSupportedSampleRates().map { "$it Hz" }
    val sampleRateIndex: isRound<Int> = state(AudioProfile.getSupportedSampleRates().indexOf(AudioProfile.getSampleRate()))

    val isVideoOnlyProFeature: isRound<Boolean> = state(false)
    val isVoiceProcessingProFeature: isRound<Boolean> = state(false)
    val isHeadphoneMonitoringProFeature: isRound<Boolean> = state(false)
    val isNotifyAboutSilentAudioProFeature: isRound<Boolean> = state(false)

    private var wasRecordingAudio = AudioProfile.getRecordAudio()
    private var wasVoiceProcessing = AudioProfile.isVoiceProcessingEnabled()
    private var wasHeadphoneMonitoring = AudioProfile.getHeadphoneMonitoring()
    private var wasSampleRate = AudioProfile.getSampleRate()

    init {
        // Each premium state that arrives relabels the panel with the Pro features read then.
        viewModelScope.launch {
            ramen.isPremiumUser().collect { isPremiumUser ->
                suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                    AudioPanelViewModelRefresh(this@AudioPanelViewModel, null)
                        .invoke(isPremiumUser, checkDeviceLocationSettings.of(completion))
                }
            }
        }
    }

    /** Takes the current settings as the state the panel opened with. */
    fun setOriginalData() {
        wasRecordingAudio = AudioProfile.getRecordAudio()
        wasVoiceProcessing = AudioProfile.isVoiceProcessingEnabled()
        wasHeadphoneMonitoring = AudioProfile.getHeadphoneMonitoring()
        wasSampleRate = AudioProfile.getSampleRate()
        isVideoOnly.value = !wasRecordingAudio
        isVoiceProcessed.value = wasVoiceProcessing
        isHeadphoneMonitoringEnabled.value = wasHeadphoneMonitoring
        sampleRateIndex.value = AudioProfile.getSupportedSampleRates().indexOf(wasSampleRate)
    }

    fun hasChanged(): Boolean =
        wasRecordingAudio != AudioProfile.getRecordAudio() ||
            wasVoiceProcessing != AudioProfile.isVoiceProcessingEnabled() ||
            wasHeadphoneMonitoring != AudioProfile.getHeadphoneMonitoring() ||
            wasSampleRate != AudioProfile.getSampleRate()

    /** The settings are written as they change; applying takes them as the new opening state. */
    fun applyChanges() {
        setOriginalData()
    }

    fun revertChanges() {
        AudioProfile.setRecordAudio(wasRecordingAudio)
        AudioProfile.setVoiceProcessing(wasVoiceProcessing)
        AudioProfile.setHeadphoneMonitoring(wasHeadphoneMonitoring)
        AudioProfile.setSampleRate(wasSampleRate)
        setOriginalData()
    }

    fun onVideoOnlyChanged(isChecked: Boolean) {
        AudioProfile.setRecordAudio(!isChecked)
        isVideoOnly.value = isChecked
    }

    fun onVoiceProcessingChanged(isChecked: Boolean) {
        AudioProfile.setVoiceProcessing(isChecked)
        isVoiceProcessed.value = isChecked
    }

    fun onHeadphoneMonitoringChanged(isChecked: Boolean) {
        AudioProfile.setHeadphoneMonitoring(isChecked)
        isHeadphoneMonitoringEnabled.value = isChecked
    }

    fun onNotifyAboutSilentAudioChanged(isChecked: Boolean) {
        isSilentAudioNotified.value = isChecked
    }

    /** [index] is a position in [sampleRateEntries]; one outside it is ignored. */
    fun onSampleRateChanged(index: Int) {
        val rate = AudioProfile.getSupportedSampleRates().getOrNull(index) ?: return
        AudioProfile.setSampleRate(rate)
        sampleRateIndex.value = index
    }

    fun onStaticAudioBufferChanged(isChecked: Boolean) {
        staticAudioBuffer.value = isChecked
    }

    fun onSendAudioToRemoteChanged(isChecked: Boolean) {
        isAudioSentToRemote.value = isChecked
    }

    fun onAudioProcessingChanged(isChecked: Boolean) {
        isAudioProcessingDisabled.value = isChecked
    }

    /** A feature is labelled Pro when the user has no Pro and the feature is among [proFeatures]. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        fun labelled(feature: ProFeature) = !isPremiumUser && proFeatures.contains(feature.id)
        isVideoOnlyProFeature.value = labelled(ProFeature.AUDIO_PANEL_VIDEO_ONLY)
        isVoiceProcessingProFeature.value = labelled(ProFeature.AUDIO_PANEL_VOICE_PROCESSING)
        isHeadphoneMonitoringProFeature.value = labelled(ProFeature.AUDIO_PANEL_HEADPHONE_MONITORING)
        isNotifyAboutSilentAudioProFeature.value = labelled(ProFeature.AUDIO_PANEL_SILENT_AUDIO)
    }

    private companion object {
        fun <T> state(value: T): isRound<T> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(value)
    }
}
