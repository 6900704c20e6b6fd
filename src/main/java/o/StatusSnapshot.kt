package o

import com.dormevan.oracle.models.User

/** The premium status at one moment (PremiumStatusSource.currentStatus): premium or not, and the bundles. */
data class StatusSnapshot(val isPremium: Boolean, val bundles: List<User.BundleSubscription>)
