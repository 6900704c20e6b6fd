/*
 * Maps an active flag onto the view model: true starts the service update timer and discovery
 * unless cancelResetServices is set, false stops discovery.
 */
package com.calmezo.remote.viewmodel

import o.releaseSurface

class SatelliteCameraListViewModelDiscoveryListener internal constructor(private val viewModel: SatelliteCameraListViewModel) :
    releaseSurface {
    override fun TypeReference(active: Boolean) {
        if (active) {
            if (viewModel.cancelResetServices) {
                return
            }
            viewModel.startTimerUpdateServices()
            viewModel.startDiscover()
        } else {
            viewModel.stopDiscover()
        }
    }
}
