package o

import kotlinx.coroutines.flow.Flow

/**
 * The user's subscriptions: what RefreshOnStart refreshes when its flow starts, and what the
 * purchase screens (ComparisonPaywallFragment) offer through, track with and read Pro from.
 */
interface SubscriptionManager : PurchaseTracker {
    fun refresh()

    /** Whether the store can take a purchase now; the paywall closes at once when it cannot. */
    fun isReady(): Boolean

    /** Whether the user has Pro: the current state first, then every change. */
    fun isPremiumUser(): Flow<Boolean>
}
