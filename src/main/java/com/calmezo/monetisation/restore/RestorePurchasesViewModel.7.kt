package com.calmezo.monetisation.restore

import shared.BaseViewModel
import shared.RestoreState
import shared.StreamStatistics
import shared.ViewStateStore

class RestorePurchasesViewModel(
    private val statistics: StreamStatistics,
    private val _viewState: ViewStateStore<RestoreState>,
) : BaseViewModel() {

    private suspend fun onRestorePurchasesSuccess() {
        // Refresh runs before the emit, so collectors reacting to Restoring see statistics only
        // after refresh returned.
        this.statistics.refresh()
        this._viewState.emit(RestoreState.Restoring)
    }

    private suspend fun onRestorePurchasesFailure() {
        this._viewState.emit(RestoreState.Failed)
    }
}
