package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** kotlinx.coroutines.flow's filterNotNull flow under an obfuscated name: the upstream's non-null values. */
class RemoteLibraryVersion<T : Any>(upstream: Flow<T?>) : Flow<T> by upstream.filterNotNull()
