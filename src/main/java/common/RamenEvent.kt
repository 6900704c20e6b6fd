package common

/** The purchase events that the information panel reports to Ramen. */
sealed class RamenEvent {
    object PurchaseSucceeded : RamenEvent()
    /** The restore screen's Google sign-in button was clicked. */
    object Token : RamenEvent()
    /** The restore screen's failure screen was dismissed. */
    object FailureScreenDismissed : RamenEvent()

    class ProductPurchased(val productId: String, val planChangeKey: String, val planChange: PlanChange) : RamenEvent()

    class PurchaseFinished(val outcome: PurchaseOutcome) : RamenEvent()

    class PurchasePending(val productId: String) : RamenEvent()

    class PurchaseCanceled(val productId: String) : RamenEvent()
}
