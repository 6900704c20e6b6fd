package common

/** How a purchase ended, as reported to Ramen. */
enum class PurchaseOutcome {
    SUCCESSFUL_PURCHASE
}
