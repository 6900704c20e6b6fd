package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachedDeferredProvider<T>(
    executable: CoroutineContextProvider,
    private val released: suspend () -> T,
) : SuspendGetter<T> {
    private var deferred: Deferred<T>? = null
    // A supervisor, so a failed run does not cancel the scope and the next get() can retry.
    private val scope = CoroutineScope(executable.context + SupervisorJob(executable.context[Job]))
    private val mutex = Mutex()

    // Concurrent callers share one running computation; the cached job is cleared once it completes.
    override suspend fun get() = mutex.withLock {
        // Awaiting happens after the lock is released, so the job's own lock on completion can be
        // taken.
        deferred ?: scope.async {
            try {
                released()
            } finally {
                // Locked so clearing cannot race a reader; the next get() then starts a fresh run.
                mutex.withLock { deferred = null }
            }
        }.also { deferred = it }
    }.await()
}
