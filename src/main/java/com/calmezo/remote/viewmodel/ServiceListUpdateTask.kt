/*
 * Runs as a coroutine body that adds the view model's observer to the shared service list with no
 * lifecycle owner. The observer stays attached until removeObserver is called.
 */
package com.calmezo.remote.viewmodel

import kotlinx.coroutines.CoroutineScope
import common.ServiceListRepository

internal class ServiceListUpdateTask(
    private val model: SatelliteCameraListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Attaches to the live list of discovered services.
        ServiceListRepository.serviceList.observeForever(model.serviceListObserver)
    }
}
