/*
 * Reconciles a remote Firebase record with the local CompletionCallback whenever the value
 * changes, doing the work off the listener thread. Each change runs `merge` on a fresh
 * single-thread executor: a missing snapshot pushes the initial copy, and otherwise the record
 * with the larger `updatedAt` wins.
 */
package app

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.Executors

public class RemoteChangeListener internal constructor(
    private val predicate: SyncRepository,
    private val callback: CompletionCallback
) : ValueEventListener {
    public override fun onDataChange(snapshot: DataSnapshot) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { applySnapshot(snapshot, predicate, callback) }
        // Shutdown still lets the queued task finish, then frees the thread, so each change gets
        // its own short-lived executor.
        executor.shutdown()
    }

    public override fun onCancelled(error: DatabaseError) {
        // Cancellation is ignored.
    }

    public companion object {
        @JvmStatic
        public fun applySnapshot(snapshot: DataSnapshot, predicate: SyncRepository, callback: CompletionCallback) {
            merge(snapshot, predicate, callback)
        }

        // Compares the remote copy with the local one and keeps the more recently updated.
        private fun merge(snapshot: DataSnapshot, predicate: SyncRepository, callback: CompletionCallback) {
            if (!snapshot.exists()) {
                SyncRepository.pushInitial(predicate, callback)
                return
            }
            val value = snapshot.getValue(CompletionCallback::class.java)
            // A null deserialized value is ignored. Equal timestamps fail both checks, so nothing
            // is pushed or applied.
            if (value != null) {
                if (callback.updatedAt > value.updatedAt) {
                    SyncRepository.pushUpdate(predicate, callback)
                    return
                }
                if (value.updatedAt > callback.updatedAt) {
                    predicate.applyRemote(value)
                }
            }
        }
    }
}
