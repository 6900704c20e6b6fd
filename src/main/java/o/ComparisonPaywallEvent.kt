package o

/** What the comparison paywall's view model tells its fragment. */
sealed interface ComparisonPaywallEvent {
    /** The paywall closes: whether the user has Pro now, and whether a restore found purchases. */
    data class Close(val isNowPremium: Boolean, val isRestored: Boolean) : ComparisonPaywallEvent
}
