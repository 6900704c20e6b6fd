package com.calmezo.ui.settings.viewmodels

import common.IStringsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import common.Outcome
import common.SubscriptionsManager
import androidx.lifecycle.ViewModel

class InformationPanelViewModel(
    stringsProvider: IStringsProvider,
    private val ramen: SubscriptionsManager,
) : ViewModel(), IStringsProvider by stringsProvider {

    /**
     * Null until a plan price has loaded.
     */
    val yearlySubscriptionItemPrice: MutableStateFlow<String?> = MutableStateFlow(null)

    suspend fun updateYearlySubscriptionPrice() {
        // With no yearly subscription id, nothing is fetched.
        val productId = ramen.yearlySubscriptionId ?: return

        val productResult = ramen.productRepository.getProduct(productId)
        // Keep only the first plan of the product, failures pass through unchanged
        val planResult = when (productResult) {
            is Outcome.Failure -> productResult
            is Outcome.Success -> Outcome.Success(productResult.value.getArrayClass_3.firstOrNull())
        }
        val plan = if (planResult is Outcome.Success) planResult.value else null
        // A failed lookup or a product with no plans returns here, leaving the last shown price
        // unchanged.
        if (plan == null) return
        // assign to state variable
        yearlySubscriptionItemPrice.value = plan.getArrayClass
    }
}
