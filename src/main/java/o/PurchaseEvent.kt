/*
 * The interface is sealed, so an event is one of these seven cases and a when over them can be
 * exhaustive. The click objects carry no data.
 */
package o

/** The events that the purchase screens track (BasePurchaseViewModel). */
sealed interface PurchaseEvent {
    data object RestoreClicked : PurchaseEvent
    data object CloseClicked : PurchaseEvent
    data object DismissClicked : PurchaseEvent
    data class ProductSelected(val productId: String) : PurchaseEvent
    data class ScreenShown(val placement: Placement, val source: String) : PurchaseEvent
    data class Source(val source: String) : PurchaseEvent
    data class Result(val result: PurchaseResult) : PurchaseEvent
}
