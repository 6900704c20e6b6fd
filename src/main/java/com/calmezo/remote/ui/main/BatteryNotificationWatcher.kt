/*
 * Collects the view model's battery notification flow into a collector built around the remote
 * control fragment.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel

class BatteryNotificationWatcher(
    private val model: MedallionViewModel,
    private val fragment: RemoteControlFragment,
) {
    suspend fun watch() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        model.batteryNotificationFlow.collect(BatteryLevelCollector(fragment))
    }
}
