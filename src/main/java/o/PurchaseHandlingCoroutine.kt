/*
 * Handles one purchase: it reports an error through the manager when the purchase does not carry
 * exactly one product, then prepares the purchase and processes it.
 */
package o

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class PurchaseHandlingCoroutine(
    private val purchase: Purchase,
    private val manager: PremiumStatusManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A purchase is expected to hold exactly one product
        when {
            purchase.TargetApi().size != 1 -> {
                val error = PurchaseErrors.unexpectedProducts(purchase.TargetApi())
                manager.reportError(error)
            }
        }

        // This step runs even after an error was reported, so a purchase with zero or several
        // products is still processed.
        val preparedPurchase = preparePurchase(purchase)
        manager.processPurchase(preparedPurchase)
    }
}
