package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachedDeferredProvider<T>(
    executable: CoroutineContextProvider,
    private val released: suspend () -> T,
) : SuspendGetter<T> {
    private var deferred: Deferred<T>? = null
    private val scope = CoroutineScope(executable.context)
    private val mutex = Mutex()

    // Concurrent callers share one running computation; the cached job is cleared once it completes.
    override suspend fun get() = mutex.withLock {
        // Awaiting happens after the lock is released, so the job's own lock on completion can be
        // taken.
        deferred ?: scope.async {
            released().also {
                // Locked so clearing cannot race a reader; the next get() then starts a fresh run.
                mutex.withLock { deferred = null }
            }
        }.also { deferred = it }
    }.await()
}
