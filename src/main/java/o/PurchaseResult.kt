package o

/** The outcome that a purchase screen tracks with its source. */
enum class PurchaseResult {
    SUCCESSFUL_RESTORE
}
