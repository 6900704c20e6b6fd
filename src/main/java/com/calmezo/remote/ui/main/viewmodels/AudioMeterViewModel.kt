/*
 * Keeps an AudioMeterModel in step with audio device info and with the audio, video, app and
 * remote settings streams, and forwards level arrays straight to it. The model starts hidden. Its
 * meter and gain-view visibility are then worked out again from the settings each time an observed
 * stream emits, and on every return of the view to STARTED. addObservers must be called with a
 * view lifecycle owner before any of this reacts to settings.
 */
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
import core.AudioMeterModel
import androidx.lifecycle.MutableLiveData as ObservableValue
import androidx.lifecycle.MutableLiveData as observableValueOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope

class AudioMeterViewModel @Inject constructor(defaultDispatcher: CoroutineDispatcher): ViewModel() {

    // Source device name observer

    /** Source device name observer **/
    private val audioSourceName: ObservableValue<String> = observableValueOf("")

    fun getAudioSourceName(): ObservableValue<String> = audioSourceName

    /**
     * Publishes a label rather than returning one. The first matching branch wins, so a device
     * flagged both builtIn and wired reads "INT".
     */
    fun getMicrophoneName(audioDeviceInfo: AudioPanelOuterClass.AudioPanel.DeviceInfo) {

        audioSourceName.setValue(when {
            audioDeviceInfo.builtIn -> "INT"
            audioDeviceInfo.builtInEarpiece -> "INT"
            // A device that is not a system device and is named "None" is treated as internal, and
            // this check comes before the wired check.
            !audioDeviceInfo.systemDeviceInfo && audioDeviceInfo.name == "None" -> "INT"
            audioDeviceInfo.wired -> "EXT"
            audioDeviceInfo.name.toString().isEmpty() -> "UNKNOWN"
            else -> audioDeviceInfo.name.toString()
        })
    }

    // Model

    /** Model **/
    val model: AudioMeterModel = AudioMeterModel(viewModelScope, defaultDispatcher, onGainSelected = { })
        .apply { setVisible(false) }

    fun setAudioLevels(levels: FloatArray) {

        model.setLevels(levels)
    }

    private fun refreshAudioGainVisibility() {

        // Any one of these is enough. For example, with gain disabled and not allowed, a component
        // type other than the default still shows the gain view.
        val showGainView = AudioSettings.isAudioGainEnabled()
                || VideoSettings.isAudioGainAllowed()
                || VideoSettings.getComponentType() != VideoSettings.getDefaultComponentType()

        model.setGainVisible(showGainView)

        // An expanded gain view collapses on every refresh that keeps it visible, so any settings
        // emission folds it back.
        if (showGainView) {

            model.setGainViewExpanded(false)
        }
    }

    fun refreshAudioMeterVisibility() {

        // The meter is shown only when it is neither hidden nor disabled.
        model.setVisible(!AppSettings.isAudioMeterHidden() && !AppSettings.isAudioMeterDisabled())
    }

    // Observers

    /** Observers **/
    fun addObservers(viewLifecycleOwner: LifecycleOwner) {

        // Audio Settings

        AudioSettings.read().observe(viewLifecycleOwner) { gain -> model.onGainChanged(gain) }

        // The value emitted here is ignored, because visibility is always recomputed from the
        // current settings.
        AudioSettings.readMeter().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        // App Settings

        AppSettings.read().observe(viewLifecycleOwner) { refreshAudioMeterVisibility() }

        // Video Settings

        VideoSettings.readLog().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        VideoSettings.readSource().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        VideoSettings.readMode().observe(viewLifecycleOwner) { refreshAudioGainVisibility() }

        // Refreshes the meter visibility whenever the view is started

        viewModelScope.launch {

            // The refresh runs again each time the owner reaches STARTED. The launch lives in
            // viewModelScope, so it ends when that scope is cancelled or the owner is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                refreshAudioMeterVisibility()
            }
        }

        RemoteData.read().observe(viewLifecycleOwner) { refreshAudioMeterVisibility() }
    }

    private suspend fun collectLevels()
    {}

    private class StartedCollector(private val lifecycleOwner: LifecycleOwner, private val model: AudioMeterViewModel)
    {
        // Runs the inner block each time the owner reaches STARTED and cancels it when it drops below
        val block: suspend CoroutineScope.() -> Unit = {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.collectLevels()
            }
        }
    }

    /**
     * Observer that forwards every change to a function; two such observers are equal when they wrap equal functions.
     */
    internal class FunctionObserver(private val value: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        /**
         * Exposing the wrapped function is what equals and hashCode compare.
         */
        override fun getFunctionDelegate(): Function<*> {
            return value
        }

        override fun onChanged(t: Any?) {
            value.invoke(t)
        }

        /**
         * The other object must be both an Observer and a FunctionAdapter. Two wrappers around the
         * same function instance are then equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*>) return false
            if (other !is FunctionAdapter) return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        /**
         * Hashing the wrapped function keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
