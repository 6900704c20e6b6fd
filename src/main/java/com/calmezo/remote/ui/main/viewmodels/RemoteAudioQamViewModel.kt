/*
 * Connects an audio panel model to the remote's audio, video and recording settings. While the
 * remote state flow reports a connection, forever-observers copy gain, video-only, device names,
 * recording state and off-speed inputs into the MutableValue fields the panel reads. A disconnect
 * or onCleared removes those observers. In the other direction, the on callbacks write gain and
 * video-only back to AudioSettings and hand a source change to a background task that picks the
 * device from SettingsData.
 */
package com.calmezo.remote.ui.main.viewmodels

import android.content.res.Resources
import android.util.Range
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.AudioQamModel
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.Record
import com.calmezo.remote.settings.AudioSettings
import com.calmezo.remote.settings.VideoSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import common.RemoteStateProvider
import kotlin.math.roundToInt
import o.MutableValue

class RemoteAudioQamViewModel(val resources: Resources) : AudioQamModel() {

    /**
     * Used only by onSourceChanged, so device selection runs on Dispatchers.Default rather than
     * the caller's thread.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default)

    // Data
    override val audioGain: MutableValue<Int> = MutableValue.create(50)
    /**
     * Both gain conversions depend on these bounds, and the span must be non-zero or the division
     * in onAudioGainChanged breaks.
     */
    override val audioGainRange = Range(0, 100)
    override val sourceEntries: MutableValue<List<String>> = MutableValue.create(emptyList())
    override val sourceIndex: MutableValue<Int> = MutableValue.create(0)
    override val isVideoOnly: MutableValue<Boolean> = MutableValue.create(false)
    override val isOffSpeed: MutableValue<Boolean> = MutableValue.create(false)
    override val isSourceSelectable: MutableValue<Boolean> = MutableValue.create(true)

    // Notifiers
    private val audioGainObserver by lazy {
        // Maps the normalized value back into audioGainRange. For example, 0.755 gives 0 + 0.755 *
        // 100 = 75.5, which roundToInt turns into 76.
        android.arch.lifecycle.Observer<Float> { newValue ->
            // The setting holds the gain normalized to 0..1
            audioGain.value = (audioGainRange.lower + newValue!! * (audioGainRange.upper - audioGainRange.lower)).roundToInt()
        }
    }

    /**
     * Each observer is a single lazy instance, so removeObserver in unsubscribe receives the exact
     * object that subscribe registered.
     */
    private val videoOnlyObserver by lazy {
        android.arch.lifecycle.Observer<Boolean> { newValue ->
            isVideoOnly.value = newValue
        }
    }

    // Both observers recompute the whole off-speed flag through ApiProvider.handleChange, so the
    // last one to run does not undo the other.
    private val timelapseObserver by lazy {
        Observer<Boolean> { ApiProvider.handleChange(this) }
    }

    private val offSpeedObserver by lazy {
        Observer<Int> { ApiProvider.handleChange(this) }
    }

    private val recordStateObserver by lazy {
        // Source selection stays available in every record state except RECORDING.
        Observer<Record.State> { newValue ->
            isSourceSelectable.value = newValue != Record.State.RECORDING
        }
    }

    private val audioDeviceListObserver by lazy {
        Observer<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>> { newValue ->
            sourceEntries.value = newValue.map { it.name }
        }
    }

    init {
        // Follow the remote connection and (un)register the setting observers accordingly
        viewModelScope.launch {
            // viewModelScope stops this collection when the model is cleared, and onCleared then
            // removes any observers a previous true emission left registered.
            RemoteStateProvider.stateFlow().collectLatest { connected ->
                if (connected) subscribe() else unsubscribe()
            }
        }
    }

    override fun onCleared() {
        // Removal comes before super so the forever-observers stop writing into this model once it
        // is cleared.
        unsubscribe()
        super.onCleared()
    }

    // Notifiers
    override fun onAudioGainChanged(audioGain: Int) {
        val min = audioGainRange.lower
        val value = audioGain
        val max = audioGainRange.upper
        // For example, a gain of 75 stores (75 - 0) / (100 - 0) = 0.75, which audioGainObserver
        // turns back into 75.
        AudioSettings.audioGain = (value - min).toFloat() / (max - min)
    }

    override fun onDisableVideoOnlyClicked() {
        // A click while video-only is already off changes nothing and reaches no session.
        if (AudioSettings.videoOnly) {
            AudioSettings.videoOnly = false
            RemoteData.session()?.value()
        }
    }

    override fun onSourceChanged(index: Int) {
        // Builds the task first, so the index is captured at click time, then runs it on the
        // background scope.
        defaultScope.launch(block = selectSourceTask(index))
    }

    // Subscribe
    internal fun subscribe() {
        // UI notifications
        AudioSettings.audioGainPref.observeForever(audioGainObserver)
        AudioSettings.videoOnlyPref.observeForever(videoOnlyObserver)
        SettingsData.liveData().observeForever(audioDeviceListObserver)
        Record.recordStateLive().observeForever(recordStateObserver)
        // One observer serves both frame rate and off-speed changes. It is removed from both
        // sources in unsubscribe.
        VideoSettings.frameRateLive().observeForever(offSpeedObserver)
        VideoSettings.offSpeedLive().observeForever(offSpeedObserver)
        VideoSettings.timelapseLive().observeForever(timelapseObserver)
    }

    internal fun unsubscribe() {
        // UI notifications
        AudioSettings.audioGainPref.removeObserver(audioGainObserver)
        AudioSettings.videoOnlyPref.removeObserver(videoOnlyObserver)
        SettingsData.liveData().removeObserver(audioDeviceListObserver)
        Record.recordStateLive().removeObserver(recordStateObserver)
        VideoSettings.frameRateLive().removeObserver(offSpeedObserver)
        VideoSettings.offSpeedLive().removeObserver(offSpeedObserver)
        VideoSettings.timelapseLive().removeObserver(timelapseObserver)
    }

    // Selects the audio device at the given position and publishes that position as the source index.
    fun selectSourceTask(index: Int): suspend CoroutineScope.() -> Unit = {
        val devices = SettingsData.audioDevices().value!!
        if (devices.isNotEmpty()) {
            // An index outside the device list leaves everything unchanged.
            if (index >= 0 && index < devices.size) {
                // If the device id matches AudioSettings.audioDevice, no call reaches the session.
                val audioItem = devices[index]
                // The remote is only told when the device differs from the current one.
                if (AudioSettings.audioDevice.id != audioItem.id) {
                    RemoteData.session()?.setAudioDevice(audioItem)
                }
                // The index is published even when the device was already selected.
                sourceIndex.update(index)
            }
        } else {
            // With no known devices, the requested index is published as is, without a bounds
            // check or a remote call.
            sourceIndex.update(index)
        }
    }
}
