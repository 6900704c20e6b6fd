/*
 * Drives an AudioMeterModel from app, audio, video, power, display and remote-feature state.
 * addObservers binds LiveData observers to a view lifecycle and starts one coroutine collecting
 * RemoteFeature.stateFlow; each change recomputes either meter visibility or gain visibility and
 * pushes the result into the model. Level arrays come in through setAudioLevels, and the source
 * label is published through audioSourceName.
 */
package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.features.RemoteFeature
import com.calmezo.settings.AppSettings
import com.calmezo.settings.AudioSettings
import com.calmezo.settings.VideoSettings
import core.AudioConfig
import core.AudioMeterModel
import core.AudioSourceType
import core.DisplayState
import androidx.lifecycle.MutableLiveData as ObservableValue
import core.PowerSettings
import androidx.lifecycle.MutableLiveData as observableValueOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AudioMeterViewModel @Inject constructor(
    defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    val model = AudioMeterModel(viewModelScope, defaultDispatcher) { }
    val audioSourceName: ObservableValue<String> = observableValueOf("")

    private var remoteFeatureJob: Job? = null

    /**
     * Add all audio meter observers.
     *
     * @param viewLifecycleOwner    lifecycle the observers are bound to
     */
    fun addObservers(viewLifecycleOwner: LifecycleOwner) {
        AudioSettings.levelLiveData.observe(viewLifecycleOwner) { dB ->
            model.setLevel(dB)
        }

        // This and the video observers ignore the emitted value, because
        // refreshAudioGainVisibility reads the current settings itself.
        AudioSettings.levelVisibilityLiveData.observe(viewLifecycleOwner) {
            refreshAudioGainVisibility()
        }

        PowerSettings.isScreenSleepLiveData.observe(viewLifecycleOwner) {
            refreshAudioMeterVisibility()
        }

        // The collector runs in viewModelScope, not the view lifecycle, so cancelling the previous
        // job stops repeated addObservers calls from stacking duplicate collectors.
        remoteFeatureJob?.cancel()
        remoteFeatureJob = viewModelScope.launch {
            RemoteFeature.stateFlow.collect {
                refreshAudioMeterVisibility()
            }
        }

        AppSettings.isAudioMeterOptionLiveData.observe(viewLifecycleOwner) {
            refreshAudioMeterVisibility()
        }

        VideoSettings.resolutionLiveData.observe(viewLifecycleOwner) {
            refreshAudioGainVisibility()
        }

        VideoSettings.fpsLiveData.observe(viewLifecycleOwner) {
            refreshAudioGainVisibility()
        }

        VideoSettings.isAudioGainAvailableLiveData.observe(viewLifecycleOwner) {
            refreshAudioGainVisibility()
        }
    }

    internal fun refreshAudioMeterVisibility() {
        // while the remote feature is active the meter only shows if it is also shown locally
        val remoteAllowsMeter = !RemoteFeature.isActive || RemoteFeature.isShownLocally
        // All three conditions must hold; for example, with the remote feature active and not
        // shown locally, the meter stays hidden even when the option is on.
        val mainVisibility = AppSettings.isAudioMeterOption && remoteAllowsMeter && !DisplayState.isAudioMeterHidden
        model.setVisible(mainVisibility)
    }

    private fun refreshAudioGainVisibility() {
        // Any one condition is enough; with level hidden and gain unavailable, a format other than
        // noGainFormat still shows the gain.
        val gainVisible = AudioSettings.isLevelVisible || VideoSettings.isAudioGainAvailable ||
            VideoSettings.format != VideoSettings.noGainFormat
        model.setGainVisible(gainVisible)
        // Showing the gain clears mute, while hiding it leaves the mute state unchanged.
        if (gainVisible) {
            model.setMuted(false)
        }
    }

    fun getMicrophoneName(audioConfig: AudioConfig) {
        // NONE and BUILT_IN both map to "INT", and unlisted types fall back to the source's own
        // name.
        val microLabel = when (audioConfig.source.type) {
            AudioSourceType.NONE -> "INT"
            AudioSourceType.BUILT_IN -> "INT"
            AudioSourceType.UNKNOWN -> "UNKNOWN"
            AudioSourceType.WIRED_HEADSET -> "EXT"
            else -> audioConfig.source.name
        }
        audioSourceName.value = microLabel
    }

    fun setAudioLevels(levels: FloatArray) {
        model.setLevels(levels)
        // Levels are sent out exactly when refreshAudioMeterVisibility hides the local meter for
        // the remote feature, with one coroutine launched per call.
        if (RemoteFeature.isActive && !RemoteFeature.isShownLocally) {
            viewModelScope.launch {
                RemoteFeature.sendAudioLevels(levels)
            }
        }
    }
}
