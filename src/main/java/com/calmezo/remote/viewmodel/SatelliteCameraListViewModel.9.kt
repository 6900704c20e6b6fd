package com.calmezo.remote.viewmodel

import android.app.Application

import com.calmezo.layout.remote.model.SatelliteCameraListModel

import common.ServiceListRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SatelliteCameraListViewModel(
    private val app: Application,
    private val mainDispatcher: CoroutineDispatcher,
) : SatelliteCameraListModel() {
    // Detaches the service list observer on the main dispatcher, then stops.
    suspend fun release() {
        // The serviceListObserver call runs on mainDispatcher, and release suspends until it
        // completes.
        withContext(mainDispatcher) {
            ServiceListRepository.serviceList.getArrayClass(serviceListObserver)
        }
        // Runs only after that block returns, back on the caller's dispatcher.
        stop(app)
    }

}
