/*
 * Drives the view model's subscription from QamEvents.changes by running ShutterQamSourceObserver
 * for each emitted QAM type.
 */
package com.calmezo.ui.main.viewmodels

import common.DiscardingCollector
import common.QamEvents
import common.distinct
import common.onEachItem

internal class ShutterQamCollector(
    private val model: ShutterQamViewModel
) {
    suspend fun collect() {
        // In this chain the observer runs before distinct.
        QamEvents.changes
            .onEachItem { found -> ShutterQamSourceObserver(model, found).observe() }
            .distinct()
            .collect(DiscardingCollector)
    }
}
