/*
 * Resumes a waiting continuation once the observed lifecycle moves up to the target state, with
 * the block's result or its thrown exception, and fails it with LifecycleDestroyedException if
 * destruction comes first.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class LifecycleResumeObserver internal constructor(
    private val state: Lifecycle.State,
    private val lifecycle: Lifecycle,
    private val continuation: Continuation<Any?>,
    private val block: () -> Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // upTo gives the event that enters the given state, e.g. RESUMED maps to ON_RESUME.
        if (event == Lifecycle.Event.upTo(state)) {
            // Stop observing before resuming with the block's result.
            lifecycle.removeObserver(this)
            continuation.resumeWith(runCatching(block))
            return
        }
        // Removing the observer in each branch stops later events from resuming the continuation a
        // second time.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWithException(LifecycleDestroyedException())
        }
    }
}
