package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the non-null keys of the entries emitted by [upstream]. */
internal class EntryKeysFlow(
 private val upstream: Flow<List<KeyedEntry>>
): Flow<List<String>> {
 /**
  * Every collect call collects upstream anew, emitting one key list per entry list.
  */
 override suspend fun collect(collector: FlowCollector<List<String>>) {
  upstream.collect(ServiceKeysContinuation<Any?>(collector))
 }
}
