/*
 * Compares a new list of audio sources with those stored in AudioSettings and, when their types or
 * count differ, stores both lists, posts the sources to the view model's LiveData, logs a summary
 * and notifies Record; otherwise it only reposts to the LiveData when the LiveData's size differs.
 */
package com.calmezo.activity

import com.calmezo.features.Record
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.settings.AudioSettings
import common.AudioSource

class CalmezoActivityViewModelAudioSourcesUpdate(private var sources: List<AudioSource>,
                                                                                  private var secondarySources: List<AudioSource>,
                                                                                  private var model: CalmezoActivityViewModel) {

    suspend fun updateAudioSources() {

        try {
            val sb = StringBuilder()
            var sourceMissing = false
            sb.append("Audio Sources: ")
            sources.forEach { source ->
                // A source that the stored settings don't know marks the list as changed
                if (!sourceMissing) {
                    sourceMissing = AudioSettings.getAudioSources().firstOrNull { it.type == source.type } == null
                }
                val audioId = source.type
                val audioName = source.name
                val audioType = source.connectionType
                sb.append(", {id: $audioId, name: $audioName type: $audioType}")
            }

            // With settings A,B and new sources A,B,C, C is missing, so everything updates; with
            // settings A,B,C and new sources A,B, the type check passes but the size check fails.
            if (sourceMissing || sources.size != AudioSettings.getAudioSources().size) {

                AudioSettings.setSecondaryAudioSources(secondarySources)
                AudioSettings.setAudioSources(sources)
                model.getAvailableAudioSourcesLd().postValue(sources)
                FirebaseLogger.logMessage(sb.toString())
                Record.onAudioSourcesChanged()
            }
            else if (model.getAvailableAudioSourcesLd().value?.size != sources.size) {
                model.getAvailableAudioSourcesLd().postValue(sources)
            }
        } catch (e: ConcurrentModificationException) {
            // A ConcurrentModificationException while iterating only prints its stack trace, and
            // any steps already done stay applied.
            e.printStackTrace()
        }
    }
}
