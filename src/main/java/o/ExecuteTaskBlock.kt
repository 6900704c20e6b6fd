package o

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs [SuspendTask.execute] and ignores its result. */
internal class ExecuteTaskBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until execute finishes; any exception it throws propagates outward.
        SuspendTask.execute()
    }
}
