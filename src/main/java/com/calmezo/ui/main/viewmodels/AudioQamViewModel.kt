package com.calmezo.ui.main.viewmodels

import android.content.res.Resources
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraEvent
import com.calmezo.camera.CameraManager
import com.calmezo.layout.qam.model.AudioQamModel
import com.calmezo.settings.AudioSettings
import com.calmezo.settings.VideoSettings
import core.CrisperManager
import core.RamenWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.AudioDevice

/**
 * The audio QAM on the camera phone: the gain slider, the input picker and the video-only and
 * off-speed notes follow AudioSettings and VideoSettings, and a change made here goes to them.
 */
class AudioQamViewModel @Inject constructor(
    private val resources: Resources,
    val ramen: RamenWrapper,
    private val crisper: CrisperManager,
    private val defaultDispatcher: CoroutineDispatcher
) : AudioQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "audio_qam"
    }

    /** AudioSettings keeps the gain as a share of the full range, 0 to 1 (AudioQamViewModelGain maps it). */
    private val gainObserver: Observer<Float> = AudioQamViewModelGain(this)()

    private val sourcesObserver = Observer<List<AudioDevice>> { refreshSources() }

    private val videoOnlyObserver = android.arch.lifecycle.Observer<Boolean> { videoOnly -> if (videoOnly != null) isVideoOnly.setValue(videoOnly) }

    private val frameRateObserver = android.arch.lifecycle.Observer<Int> { refreshOffSpeed() }

    private var subscribed = false

    init {
        subscribe()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.unlockedFeatures(), it) }
        }
    }

    override fun onAudioGainChanged(audioGain: Int) {
        val clamped = audioGainRange.clamp(audioGain)
        super.onAudioGainChanged(clamped)
        AudioSettings.audioGain = (clamped - audioGainRange.lower).toFloat() / (audioGainRange.upper - audioGainRange.lower)
    }

    /** Picks the input at that place of the list; the camera hears of a new input. */
    override fun onSourceChanged(index: Int) {
        val devices = AudioSettings.getAudioSources()
        if (index !in devices.indices) return
        val device = devices[index]
        if (device !== AudioSettings.defaultSource) {
            AudioSettings.selectAudioDevice(device.type, device.connectionType.ordinal)
            CameraManager.notifyEvent(CameraEvent.AUDIO_SOURCE_CHANGED)
        }
        super.onSourceChanged(index)
    }

    override fun onDisableVideoOnlyClicked() {
        super.onDisableVideoOnlyClicked()
        AudioSettings.videoOnly = false
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isAudioQamProFeature.setValue(!isPremiumUser && proFeatures.contains(PRO_FEATURE_ID))
    }

    /** The inputs by name, and the place of the selected one among them. */
    private fun refreshSources() {
        val devices = AudioSettings.getAudioSources()
        sourceEntries.setValue(devices.map { it.name })
        val selected = devices.indexOf(AudioSettings.defaultSource)
        if (selected >= 0) sourceIndex.setValue(selected)
        isSourceSelectable.setValue(devices.size > 1)
    }

    /** Sound is not recorded while the capture rate differs from the playback rate. */
    private fun refreshOffSpeed() {
        isOffSpeed.setValue(VideoSettings.isSpeedEffectEnabled())
    }

    /** Starts following the settings, once however often it is called; on the main thread. */
    fun subscribe() {
        if (subscribed) return
        subscribed = true
        AudioSettings.audioGainValue.observeForever(gainObserver)
        AudioSettings.sources.observeForever(sourcesObserver)
        AudioSettings.videoOnlyLoader.observeForever(videoOnlyObserver)
        VideoSettings.getCaptureRate().observeForever(frameRateObserver)
    }

    fun unsubscribe() {
        if (!subscribed) return
        subscribed = false
        AudioSettings.audioGainValue.removeObserver(gainObserver)
        AudioSettings.sources.removeObserver(sourcesObserver)
        AudioSettings.videoOnlyLoader.removeObserver(videoOnlyObserver)
        VideoSettings.getCaptureRate().removeObserver(frameRateObserver)
    }

    override fun onCleared() {
        unsubscribe()
        super.onCleared()
    }
}
