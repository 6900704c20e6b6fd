/*
 * Builds a PersistentIdStore by having StoreFactory create a store from the persistent-id
 * serializer and context-derived migrations, then wrapping that store in DefaultPersistentIdStore.
 */
package o

import android.content.Context
import java.io.File

interface PersistentIdStore : IdStore {
    companion object {
        // Backed by internal_backup_persistent_ids.pb in the app's files directory.
        fun create(context: Context): PersistentIdStore {
            val store = StoreFactory.create(
                PersistentIdsSerializer,
                PersistentIdMigrations.forContext(context),
                null,
                { File(context.filesDir, "internal_backup_persistent_ids.pb") },
                10
            )
            // Callers see only the PersistentIdStore interface, not the wrapper class.
            return DefaultPersistentIdStore(store)
        }
    }
}
