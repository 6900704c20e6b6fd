package o

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite

/** The data store helpers of o/DataStoreExtensions.kt under the name o.StoredCrashRepository calls them by. */
object StateStores {
    suspend fun <S : GeneratedMessageLite.Builder<T, S>, T : GeneratedMessageLite<T, S>> update(store: DataStore<T>, block: S.() -> Unit) =
        store.update(block)

    suspend fun <T> readOrDefault(store: DataStore<T>, default: T): T = store.dataOrDefault(default)
}
