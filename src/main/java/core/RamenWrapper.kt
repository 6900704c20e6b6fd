package core

import android.app.Activity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import o.PurchaseEvent
import o.PurchaseLauncher
import o.PurchaseManager
import o.PurchaseState
import o.RestoreResult

/**
 * The monetisation client as the quick menus see it: the ids of the features that only Pro users
 * get, and whether the user has Pro. A menu labels its Pro-only entries for users without Pro.
 * Until the client reports otherwise, no feature is Pro-only and the user has no Pro (billing
 * answers unpaid). It is also the graph's o.BandwidthStatistic, the same client under the name the
 * activities and the review flow use, and the purchase screens' o.SubscriptionManager: they buy
 * through its billing client ([purchases]) and restore through [restorePurchases].
 */
class RamenWrapper @Inject constructor() : o.BandwidthStatistic, o.SubscriptionManager {

    private val proFeatures = MutableStateFlow<List<String>>(emptyList())
    private val premiumUser = MutableStateFlow(false)

    /** The ids of the Pro-only features, as last reported. */
    fun unlockedFeatures(): List<String> = proFeatures.value

    override fun proFeatures(): List<String> = unlockedFeatures()

    /** Whether the user has Pro: the current state first, then every change. */
    override fun isPremiumUser(): StateFlow<Boolean> = premiumUser

    /** Review prompts are not switched off altogether. */
    override fun isSuppressed(): Boolean = false

    /** No review may be requested until the client allows one. */
    override fun canRequestReview(): Boolean = false

    /** The Pro-only feature ids with the Pro state, each time either changes. */
    fun observeProFeatures(): Flow<Pair<List<String>, Boolean>> =
        combine(proFeatures, premiumUser) { features, premium -> features to premium }

    override fun refresh() = super<o.BandwidthStatistic>.refresh()

    /** Whether the billing client can take a purchase. */
    override fun isReady(): Boolean = purchases.isReady()

    override fun track(vararg events: PurchaseEvent) = logEvents(events)

    override fun trackError(report: Any) = logError(report)

    override fun purchaseManager(): PurchaseManager = storePurchases

    /** The purchase screens' purchases: the billing client's states and flow, and the restore. */
    private val storePurchases = object : PurchaseManager, PurchaseLauncher {
        override fun purchaseState(): Flow<PurchaseState> = purchases.TypeReference()

        override suspend fun restorePurchases(): RestoreResult = this@RamenWrapper.restorePurchases().fold(
            onSuccess = { if (it.isEmpty()) RestoreResult.NOTHING_TO_RESTORE else RestoreResult.RESTORED },
            onFailure = { RestoreResult.CONNECTION_ERROR }
        )

        override fun launchPurchase(activity: Activity, productId: String) = purchases.launchPurchase(activity, productId)
    }
}
