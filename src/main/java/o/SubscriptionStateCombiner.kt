package o

import com.dormevan.oracle.models.User

/** Combines the latest keys and bundle subscriptions into a [SubscriptionState]. */
internal class SubscriptionStateCombiner: suspend (List<String>, List<User.BundleSubscription>) -> SubscriptionState {
 /**
  * Both lists are passed through as given, with no filtering or deduplication.
  */
 override suspend fun invoke(keys: List<String>, bundleSubscriptions: List<User.BundleSubscription>): SubscriptionState {
  return SubscriptionState(keys, bundleSubscriptions)
 }
}
