/*
 * Runs the manager's startup steps one after another in a coroutine: restore stored state, refresh
 * it, then collect responses and purchases.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class PremiumSetupCoroutine(private val manager: PremiumStatusManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadStoredState()
        manager.refreshState()
        manager.collectResponses()
        manager.collectPurchases()
    }
}
