package o

/** Tracks the purchase screens' events and errors, and hands out the purchase manager (BasePurchaseViewModel). */
interface PurchaseTracker {
    fun purchaseManager(): PurchaseManager

    fun track(vararg events: PurchaseEvent)

    fun trackError(report: Any)
}
