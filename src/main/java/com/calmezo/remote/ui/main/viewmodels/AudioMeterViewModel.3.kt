package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.settings.AudioSettings
import com.calmezo.remote.settings.VideoSettings
import common.AudioMeterModel
import androidx.lifecycle.MutableLiveData as ObservableValue
import androidx.lifecycle.MutableLiveData as observableValueOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AudioMeterViewModel @Inject constructor(defaultDispatcher: CoroutineDispatcher): ViewModel() {

    // Source device name observer

    /** Source device name observer **/
    private val audioSourceName: ObservableValue<String> = observableValueOf("")

    fun getAudioSourceName(): ObservableValue<String> = audioSourceName

    fun getMicrophoneName(audioDeviceInfo: AudioPanelOuterClass.AudioPanel.DeviceInfo) {

        // Branch order matters: built-in, earpiece and a non-system device named "None" all report
        // "INT" before the wired check is reached. So only a wired device outside those cases
        // shows "EXT", and an empty name shows "UNKNOWN".
        audioSourceName.setValue(when {
            audioDeviceInfo.builtIn -> "INT"
            audioDeviceInfo.builtInEarpiece -> "INT"
            !audioDeviceInfo.systemDeviceInfo && audioDeviceInfo.name == "None" -> "INT"
            audioDeviceInfo.wired -> "EXT"
            audioDeviceInfo.name.toString().isEmpty() -> "UNKNOWN"
            else -> audioDeviceInfo.name.toString()
        })
    }

    // Model

    /** Model **/
    val model: AudioMeterModel = AudioMeterModel(viewModelScope, defaultDispatcher, onGainSelected = { })
        .apply { onShowAudioMeterViewChanged(false) }

    fun setAudioLevels(levels: FloatArray) {

        model.onAudioLevelsChanged(levels)
    }

    private fun refreshAudioGainVisibility() {

        // The gain view shows if any one of these holds, including a component type that differs
        // from the default.
        val showGainView = AudioSettings.isAudioGainEnabled()
                || VideoSettings.isAudioGainAllowed()
                || VideoSettings.getComponentType() != VideoSettings.getDefaultComponentType()

        model.onShowGainViewChanged(showGainView)

        // The gain view is collapsed only when it is shown, so a hidden view keeps its expanded
        // state.
        if (showGainView) {

            model.setGainViewExpanded(false)
        }
    }

    fun refreshAudioMeterVisibility() {

        // The meter shows only when it is neither hidden nor disabled.
        model.onShowAudioMeterViewChanged(!AppSettings.isAudioMeterHidden() && !AppSettings.isAudioMeterDisabled())
    }

    // Observers

    /** Observers **/
    fun addObservers(viewLifecycleOwner: LifecycleOwner) {

        // Audio Settings

        AudioSettings.read().observe(viewLifecycleOwner) { gain -> model.onGainChanged(gain) }

        AudioSettings.readMeter().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        // App Settings

        AppSettings.read().observe(viewLifecycleOwner) { refreshAudioMeterVisibility() }

        // Video Settings

        VideoSettings.readLog().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        VideoSettings.readSource().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        VideoSettings.readMode().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        // Refreshes the meter visibility whenever the view is started

        viewModelScope.launch {

            // Runs the refresh each time the view reaches STARTED, so a setting changed while
            // stopped shows on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                refreshAudioMeterVisibility()
            }
        }

        RemoteData.read().observe(viewLifecycleOwner) { refreshAudioMeterVisibility() }
    }
}
