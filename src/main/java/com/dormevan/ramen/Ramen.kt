package com.dormevan.ramen

import com.calmezo.monetisation.restore.Entitlement
import com.calmezo.monetisation.restore.EntitlementRecord
import com.calmezo.monetisation.restore.ProductSource
import com.dormevan.monopoly.product.Product
import app.NetworkClient
import com.dormevan.oracle.OfflineOracle
import kotlinx.coroutines.flow.Flow

/**
 * The monetisation client as the settings panels see it: which features are Pro-only, and whether
 * the user has Pro. The panels label a Pro-only setting for users without Pro.
 */
interface Ramen {

    /** Ids of the features that only Pro users get, such as "audio_panel_video_only". */
    fun proFeatures(): List<String>

    /** Whether the user has Pro: the current state first, then every change. */
    fun isPremiumUser(): Flow<Boolean>

    /** The client of the app maker's backend; here the stand-in that reaches no server. */
    val oracle: NetworkClient
        get() = OfflineOracle

    /** Whether the legacy app's gift code is asked for as a free user (without Pro). */
    val legacyGiftCodeFlag: Boolean
        get() = true

    /** Reports an error to Ramen's log; it is not sent. */
    fun logError(report: Any) {}

    // Billing answers unpaid and no analytics service is here: the members below answer so unless
    // a client overrides them.

    /** The subscription that the user holds, null without one. */
    val activeSubscription: Product?
        get() = null

    /** The id of the yearly subscription product, null while the store offers none. */
    val yearlySubscriptionId: String?
        get() = null

    /** The store's products: none. */
    val productRepository: ProductRepository
        get() = ProductRepository.NONE

    /** The billing client that runs purchases. */
    val purchases: PurchaseFlow
        get() = PurchaseFlow.UNPAID

    /** The customer-support mail that the information panels' "contact us" opens. */
    val supportMail: o.setDrmHttpDataSourceFactory
        get() = o.setDrmHttpDataSourceFactory()

    /** Reports events of the app and of its purchases; they are not sent. */
    fun logEvents(events: Array<out Any>) {}

    /** Reports one event; the names below are the ones the restore screen reports by. */
    fun logEvents(event: Any) = logEvents(arrayOf(event))

    fun post(event: Any) = logEvents(event)

    fun TargetApi(event: Any) = logEvents(event)

    fun value(event: Any) = logEvents(event)

    /** Where the restore screen's products come from: every feature's product. */
    val productSource: ProductSource
        get() = ProductSource.FeatureGated

    /** The products of the Pro features: none while the store offers none. */
    val allFeatureProductTypes: Set<Product>
        get() = emptySet()

    /** Asks the store for the user's purchases: nothing is restored. */
    suspend fun restorePurchases(): Result<List<EntitlementRecord>> = Result.success(emptyList())

    /** The active entitlements per product that the user owns: none. */
    fun getAllActiveUserOwnedEntitlements(): Map<Product, List<Entitlement>>? = emptyMap()

    /** The store's price of a product: none is known. */
    suspend fun getProductTypePrice(product: Product): Result<Product.Price?> = Result.success(null)

    /** Checks whether an e-mail holds purchases: none does. */
    fun userVerifier(): suspend (String) -> Boolean = { false }

    /** Reloads the user's purchases and entitlements; there are none to reload. */
    fun refresh() {}

    companion object {
        /**
         * The members above as compiled callers reach them, args[0] being the client: the two keys
         * add up to the member (7 supportMail, 10 logEvents(args[1]), 17 activeSubscription,
         * 24 yearlySubscriptionId, 26 purchases).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val ramen = args[0] as Ramen
            return when (key + offset) {
                7 -> ramen.supportMail
                10 -> ramen.logEvents(args[1] as Array<out Any>)
                17 -> ramen.activeSubscription
                24 -> ramen.yearlySubscriptionId
                26 -> ramen.purchases
                else -> null
            }
        }

        /** dispatch under the name that the information panels give it. */
        @JvmStatic
        fun containsTypeVariable(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? = dispatch(args, key, offset, hash)
    }
}
