package com.calmezo.activity

import common.AudioSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Takes a new list of audio inputs and outputs into the settings and the view model's list. */
class NewAudioSourceTask(
    private val sources: List<AudioSource>,
    private val sinks: List<AudioSource>,
    private val model: CalmezoActivityViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CalmezoActivityViewModelAudioSourcesUpdate(sources, sinks, model).updateAudioSources()
    }
}
