package o

import com.dormevan.oracle.models.OracleResponse
import com.dormevan.oracle.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the user's bundle subscriptions taken from an upstream flow of oracle responses. */
internal class BundleSubscriptionsFlow(
 private val value: Flow<OracleResponse>
): Flow<List<User.BundleSubscription>> {
 /**
  * Each collect call starts its own collection of the upstream flow, nothing being shared between
  * collectors.
  */
 override suspend fun collect(collector: FlowCollector<List<User.BundleSubscription>>) {
  value.collect(SubscriptionContinuation<Any?>(collector))
 }
}
