package o

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the non-null keys of each received list of entries to [value]. */
internal class ServiceKeysContinuation<T>(
 private val value: FlowCollector<List<String>>
): FlowCollector<List<KeyedEntry>> {
 /**
  * Entries with a null key are dropped, so fewer keys may follow.
  */
 override suspend fun emit(list: List<KeyedEntry>) {
  value.emit(list.mapNotNull { it.key() })
 }
}
