package o

/** A subscription that the paywall offers, by its store product id (empty: none yet). */
data class SubscriptionOption(val productId: String)
