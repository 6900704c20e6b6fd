/*
 * Lets ViewModelProvider build a ComparisonPaywallViewModel from the values stored at
 * construction: the subscription manager, the position, the two subscription ids, the optional
 * discounted ids and the price formatter, passed on in the constructor's order.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the comparison paywall's view model from the fragment's arguments (ComparisonPaywallFragment). */
class ComparisonPaywallViewModelFactory(
    private val subscriptionManager: SubscriptionManager,
    private val position: String,
    private val primarySubscriptionId: String,
    private val secondarySubscriptionId: String,
    private val discountedPrimarySubscriptionId: String?,
    private val discountedSecondarySubscriptionId: String?,
    private val priceFormatter: PriceFormatter
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: whatever class is asked for, a ComparisonPaywallViewModel is
     * built, and the unchecked cast to T means a request for another class is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ComparisonPaywallViewModel(
        subscriptionManager,
        position,
        primarySubscriptionId,
        secondarySubscriptionId,
        discountedPrimarySubscriptionId,
        discountedSecondarySubscriptionId,
        priceFormatter
    ) as T
}
