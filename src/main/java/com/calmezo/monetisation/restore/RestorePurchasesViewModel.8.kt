package com.calmezo.monetisation.restore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.RestorePurchasesEvents
import common.RestorePurchasesViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RestorePurchasesViewModel(): ViewModel() {

    /**
     * Runs in viewModelScope, so it is cancelled once this ViewModel is cleared.
     */
    fun onEmailIsMissing(): Job = viewModelScope.launch {
        ramen.value(RestorePurchasesEvents.emailMissing())
        // Ends loading after the missing-email event is sent.
        _viewState.emit(RestorePurchasesViewState.Loading(false))
    }
}
