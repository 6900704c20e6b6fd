/*
 * Forwards each purchase state collected from a flow to the matching callback on the view model,
 * one callback per handled state.
 */
package com.calmezo.ui.settings.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import o.PurchaseState

internal class PurchaseStateCollector(
    private val model: InformationPanelViewModel
): FlowCollector<PurchaseState> {

    override suspend fun emit(state: PurchaseState) {
        // Any other PurchaseState value reaches the else branch and triggers no callback.
        when (state) {
            PurchaseState.PURCHASED -> model.onPurchaseSuccessful()
            PurchaseState.PENDING -> model.onPurchasePending()
            PurchaseState.USER_CANCELLED -> model.onPurchaseCanceled()
            PurchaseState.ERROR -> model.onPurchaseError()
            else -> Unit
        }
    }

}
