package com.calmezo.remote.viewmodel

import androidx.lifecycle.viewModelScope
import o.WorkManagerInitializer
import o.hasTintRange

class SatelliteCameraListViewModelReadCallback internal constructor(private val viewModel: SatelliteCameraListViewModel) :
    WorkManagerInitializer.createSpecializedTypeReference {
    /**
     * Each read value starts its own task, so several reads can be waiting at once, each delayed
     * separately before its hand-off.
     */
    override fun getArrayClass(readValue: WorkManagerInitializer.getArrayClass) {
        // launches the task in the view model's scope with the default context and start
        hasTintRange.containsTypeVariable(
            viewModel.viewModelScope,
            null,
            null,
            SatelliteCameraListViewModelReadTask(
                readValue,
                null
            ),
            3
        )
    }
}
