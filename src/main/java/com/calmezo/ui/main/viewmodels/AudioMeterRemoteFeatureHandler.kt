package com.calmezo.ui.main.viewmodels

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.flow.FlowCollector

internal class AudioMeterRemoteFeatureHandler(private val model: AudioMeterViewModel) :
    FlowCollector<RemoteFeature.State> {
    override suspend fun emit(state: RemoteFeature.State) {
        refreshAudioMeterVisibility(state)
    }

    // Any remote feature update re-evaluates whether the audio meter is shown.
    suspend fun refreshAudioMeterVisibility(state: RemoteFeature.State) {
        // The state is never read, so every emission, including a repeated one, triggers a
        // refresh.
        model.refreshAudioMeterVisibility()
    }
}
