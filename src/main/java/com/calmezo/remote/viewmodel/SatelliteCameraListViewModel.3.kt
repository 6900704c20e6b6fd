package com.calmezo.remote.viewmodel

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.DiscoveryEvents

class SatelliteCameraListViewModel : SatelliteCameraListModel() {

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    public override fun initialize() {
        // Runs on the default dispatcher within viewModelScope, so clearing the view model cancels
        // it.
        viewModelScope.launch(defaultDispatcher) {
            // Release the NSD receiver first if one is registered
            if (nsdReceiver != null) {
                release()
            }

            withContext(mainDispatcher) {
            }

            val idxWhenBranches = arrayOfNulls<Any>(0)
            DiscoveryEvents.dispatch(idxWhenBranches, -1383450231, 1383450231, System.currentTimeMillis().toInt())
            // Cleared before discovery restarts, so a repeated initialize keeps no entries from an
            // earlier run.
            list.clear()

            // If this check fails, discovery never starts and the list stays empty.
            if (checkWifiDirectRequirements()) {
                DiscoveryEvents.dispatch(arrayOfNulls<Any>(0), 1303547879, -1303547878,
                    System.currentTimeMillis().toInt()
                )
                start(app)
            }
        }
    }
}
