/*
 * Finds the AudioSettings-selected source in a list, stores its position as the model's source
 * index and publishes one label per source; invoking an instance wraps the model in
 * AudioSourceListData.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.settings.AudioSettings
import common.AudioSource
import common.AudioSourceListData
import o.ConnectionLabels
import o.getCurrentAdIndexInAdGroup

class AudioQamViewModelSourceLoader(private val model: AudioQamViewModel) : () -> getCurrentAdIndexInAdGroup<List<AudioSource>> {

    companion object {

        /** Selects the entry matching the current source, then publishes the labels of all sources. */
        @JvmStatic
        fun loadSources(model: AudioQamViewModel, sources: List<AudioSource>) {
            model.apply {
                val origin = AudioSettings.getSelectedSource()
                // Each id match writes its index, so the last duplicate wins; with no match the
                // index is left untouched.
                sources.forEachIndexed { index, source ->
                    if (source.id == origin.id) {
                        sourceIndex.ServiceStartNotAllowedException(index)
                    }
                }

                // Labels keep the list's order, so sourceIndex lines up with them.
                sourceEntries.ServiceStartNotAllowedException(sources.map { ConnectionLabels.label(resources, it) })
            }
        }
    }

    override fun invoke(): getCurrentAdIndexInAdGroup<List<AudioSource>> = AudioSourceListData(model)
}
