package o

import com.dormevan.oracle.models.OracleResponse
import com.dormevan.oracle.models.User
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the bundle subscriptions of each received [OracleResponse] to [value]. */
internal class SubscriptionContinuation<T>(
 private val value: FlowCollector<List<User.BundleSubscription>>
): FlowCollector<OracleResponse> {
 /**
  * One list is emitted per response, even when it is empty or the same as before.
  */
 override suspend fun emit(oracleResponse: OracleResponse) {
  value.emit(oracleResponse.me.bundleSubscriptions)
 }
}
