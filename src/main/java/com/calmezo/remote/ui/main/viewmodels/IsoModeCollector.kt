package com.calmezo.remote.ui.main.viewmodels

import common.QamType as ExposureMode

/** Coroutine collector that drops the ISO subscription on every mode change and renews it while ISO mode is active. */
internal class IsoModeCollector(
    /** ISO control view model. */
    private val model: RemoteIsoQamViewModel,
) : suspend (ExposureMode) -> Unit {
    override suspend fun invoke(mode: ExposureMode) {
        // Dropped on every mode so leaving ISO ends the subscription and a repeated ISO renews it.
        model.unsubscribe()
        if (mode == ExposureMode.ISO) {
            model.subscribe()
        }
    }
}
