package com.calmezo.remote.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.ServiceListHub

internal class ServiceListUpdateTask(
    private val model: SatelliteCameraListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Attaches to whichever hub is current when this is invoked.
        ServiceListHub.current().attach(model.serviceListObserver)
    }
}
