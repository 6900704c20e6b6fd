package com.calmezo.remote.ui.main.viewmodels

import core.EventHub
import kotlinx.coroutines.CoroutineScope

internal class CollectEventsTask(
    private val model: RemoteControlFragmentViewModel
) : suspend (CoroutineScope) -> Unit {

    // The flow never completes, so this only ends when the scope is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run creates a new EventCollector for the same view model.
        EventHub.events().collect(EventCollector(model))
    }
}
