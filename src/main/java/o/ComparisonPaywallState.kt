package o

/** The two subscriptions that the comparison paywall sets side by side. */
data class ComparisonPaywallState(
    val primaryOption: SubscriptionOption,
    val secondaryOption: SubscriptionOption
)
