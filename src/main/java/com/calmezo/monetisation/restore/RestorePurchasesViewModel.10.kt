package com.calmezo.monetisation.restore

import common.BaseViewModel
import common.RestorePurchasesState

/**
 * Starts with no restore in progress unless a caller passes another state.
 */
class RestorePurchasesViewModel(
    initialState: RestorePurchasesState = INITIAL_STATE,
) : BaseViewModel(initialState) {
    companion object {
        /** State the restore screen starts from. */
        val INITIAL_STATE = RestorePurchasesState(isRestoreInProgress = false)
    }
}
