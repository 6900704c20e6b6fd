package o

/** The state of the last purchase that the store reported, as the purchase observers read it. */
enum class PurchaseState {
    PURCHASED,
    PENDING,
    USER_CANCELLED,
    ERROR,
    UNDEFINED
}
