/*
 * Switches to the audio source at a list position, saving it and notifying only when its id
 * differs from the current one, then stores the position.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.camera.CameraManager
import com.calmezo.settings.AudioSettings
import com.calmezo.camera.CameraEvent

internal fun AudioQamViewModel.selectAudioSource(index: Int) {
    val s = com.calmezo.settings.AudioSettings.getAudioSources()
    if (s.isNotEmpty() && index in s.indices) {
        val sample = s[index]
        // Picking the source already in use skips the write and the event.
        if (AudioSettings.getCurrentAudioSource().sourceId() != sample.sourceId()) {
            AudioSettings.setAudioSource(
                sample.sourceId(),
                sample.options().value(),
            )
            CameraManager.notifyEvent(CameraEvent.AUDIO_SOURCE_CHANGED)
        }
    }
    // An index outside a non-empty source list is ignored.
    if (s.isEmpty() || index in s.indices) {
        // With an empty list any index, such as 5, is still stored.
        sourceIndex.setValue(index)
    }
}
