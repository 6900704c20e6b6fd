package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.settings.AudioSettings
import kotlinx.coroutines.CoroutineScope

class RemoteAudioQamViewModel {

    // Selects the audio device at the given position and publishes that position as the source index.
    fun selectSourceTask(index: Int): suspend CoroutineScope.() -> Unit = {
        val devices = SettingsData.audioDevices().value
        if (devices.isNotEmpty()) {
            // An index outside the device list leaves everything unchanged.
            if (index >= 0 && index < devices.size) {
                val audioItem = devices[index]
                // The remote is only told when the device differs from the current one.
                if (AudioSettings.selectedDevice().id != audioItem.id) {
                    // When there is no client, nothing is sent, yet the index below is still
                    // published.
                    RemoteData.client()?.setAudioDevice(audioItem)
                }
                sourceIndex.update(index)
            }
        } else {
            // With no devices listed, the index is published without a range check, so any value,
            // even negative, reaches sourceIndex.
            sourceIndex.update(index)
        }
    }
}
