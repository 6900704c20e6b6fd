package o

import kotlinx.coroutines.flow.Flow

/** The purchases as the purchase screens see them: the store's purchase states, and the restore. */
interface PurchaseManager {
    /** The state of each purchase, as the store reports it. */
    fun purchaseState(): Flow<PurchaseState>

    /** Asks the store for the user's purchases. */
    suspend fun restorePurchases(): RestoreResult
}
