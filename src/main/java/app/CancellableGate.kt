/*
 * Suspends callers until cancel runs, with each new waiter parked in place of the one before it.
 * No locking guards the cancelled flag or the parked continuation.
 */
package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancellableGate : Cancellable {
    private var cancelled = false
    private var continuation: Continuation<Unit>? = null

    suspend fun await() {
        if (cancelled) return
        // The waiter that was parked before this one is released once this one resumes.
        val previous = continuation
        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }
        previous?.resume(Unit)
    }

    override fun cancel(reason: CancelReason) {
        if (!cancelled) {
            cancelled = true
            // Only the newest waiter is resumed here, and it resumes the waiter before it, so
            // every parked caller is released one after another.
            continuation?.let { cont ->
                cont.resume(Unit)
            }
            continuation = null
        }
    }
}
