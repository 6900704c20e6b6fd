package com.calmezo.remote.ui.main.viewmodels

import common.QamType as ShutterEvent

/**
 * Handles shutter events: drops the view model's current subscription and
 * subscribes again when the event is [ShutterEvent.SHUTTER].
 */
internal class ShutterEventCollector(
    private val viewModel: RemoteShutterQamViewModel
) : suspend (ShutterEvent) -> Unit {

    override suspend fun invoke(event: ShutterEvent) {
        // Unsubscribe runs for every event, so any event except SHUTTER leaves the view model
        // unsubscribed.
        viewModel.unsubscribe()
        if (event == ShutterEvent.SHUTTER) {
            viewModel.subscribe()
        }
    }
}
