package o

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The comparison paywall: two subscriptions side by side (a discounted one in place of the
 * regular one where the paywall's caller names it), bought through the subscription manager's
 * store. The paywall closes as Pro only when the manager reports the user as Pro after the store
 * answers; until then a purchase that the store answers ends with the paywall still open.
 */
class ComparisonPaywallViewModel(
    private val subscriptionManager: SubscriptionManager,
    position: String,
    primarySubscriptionId: String,
    secondarySubscriptionId: String,
    discountedPrimarySubscriptionId: String?,
    discountedSecondarySubscriptionId: String?,
    priceFormatter: PriceFormatter
) : BasePurchaseViewModel<ComparisonPaywallEvent, ComparisonPaywallState>(subscriptionManager, SOURCE, Position(position)),
    BaseViewModel<ComparisonPaywallEvent, ComparisonPaywallState> {

    /** Where the paywall was shown from: the position that its caller names ("pro_feature", ...). */
    data class Position(val name: String) : Placement

    private val mutableState = MutableStateFlow(
        ComparisonPaywallState(
            SubscriptionOption(discountedPrimarySubscriptionId ?: primarySubscriptionId),
            SubscriptionOption(discountedSecondarySubscriptionId ?: secondarySubscriptionId)
        )
    )

    override val state: StateFlow<ComparisonPaywallState> = mutableState

    override val events: Flow<ComparisonPaywallEvent> get() = actions

    /** Whether the paywall's content is shown (it slides in once shown). */
    var isContentVisible: Boolean by mutableStateOf(false)
        private set

    init {
        observePurchaseState()
    }

    fun showContent() {
        isContentVisible = true
        onScreenShown()
    }

    override fun onCloseClicked() {
        super.onCloseClicked()
        viewModelScope.launch {
            mutableActions.emit(ComparisonPaywallEvent.Close(subscriptionManager.isPremiumUser().first(), isRestored = false))
        }
    }

    override fun onProcessingStarted() = onPurchaseStarted()

    override fun onRestoreCompleted() {}

    override suspend fun onNothingToRestore() = onFlowFinished(false)

    override suspend fun onRestoreConnectionError() = onFlowFinished(false)

    /** The store answered a purchase: the paywall closes as Pro if the user has Pro now, else stays. */
    override fun onPurchaseCompleted() {
        viewModelScope.launch {
            if (subscriptionManager.isPremiumUser().first()) {
                super.onFlowFinished(true)
                mutableActions.emit(ComparisonPaywallEvent.Close(isNowPremium = true, isRestored = false))
            } else {
                onPurchaseFailed()
            }
        }
    }

    /** A successful flow here is a restore that found purchases: the paywall closes with them. */
    override suspend fun onFlowFinished(success: Boolean) {
        super.onFlowFinished(success)
        if (success) {
            mutableActions.emit(ComparisonPaywallEvent.Close(subscriptionManager.isPremiumUser().first(), isRestored = true))
        }
    }

    companion object {
        private const val SOURCE = "comparison_paywall"

        /** What the paywall shows before its view model's first state: no subscription yet. */
        fun initialState(): ComparisonPaywallState = ComparisonPaywallState(SubscriptionOption(""), SubscriptionOption(""))
    }
}
