package o

import com.dormevan.oracle.models.User

/** What the user is subscribed to: the active subscription ids and the bundle subscriptions. */
data class SubscriptionState(
    val activeSubscriptionsIds: List<String>,
    val bundleSubscriptions: List<User.BundleSubscription>
)
