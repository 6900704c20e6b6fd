package o

import kotlinx.coroutines.flow.FlowCollector

/** Flow start action that refreshes [mode] before values are collected. */
internal class RefreshOnStart(
 private val mode: SubscriptionManager
): suspend (FlowCollector<*>) -> Unit {
 /**
  * Nothing is emitted to the collector; only a refresh runs.
  */
 override suspend fun invoke(collector: FlowCollector<*>) {
  mode.refresh()
 }
}
