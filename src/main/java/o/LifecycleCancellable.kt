/*
 * Drives a dispatcher's paused and finished flags from lifecycle state changes. onStateChanged
 * compares the owner's current state with minState. A destroyed owner cancels the job, hands the
 * observer to lifecycle.TargetApi and finishes the dispatcher. A lower state pauses the
 * dispatcher, and otherwise a paused dispatcher is unpaused. Both finishing and resuming end with
 * processPending.
 */
package o

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleCancellable(
    private val lifecycle: updatePlayWhenReady,
    private val minState: updatePlayWhenReady.value,
    private val dispatcher: CallbackState,
    private val observer: LifecycleEventObserver
){
    companion object {
        @JvmStatic
        fun onStateChanged(controller: LifecycleCancellable, job: Cancellable, source: LifecycleOwner, event: updatePlayWhenReady.ForegroundServiceStartNotAllowedException) {
            if (source.lifecycle.value() === updatePlayWhenReady.value.DESTROYED) {
                job.cancel(null)
                controller.lifecycle.TargetApi(controller.observer as LifecycleObserver)
                controller.dispatcher.finished = true
                controller.dispatcher.processPending()
            } else if (source.lifecycle.value() < controller.minState) {
                controller.dispatcher.paused = true
            } else if (controller.dispatcher.paused) {
                // Resuming is only allowed while the dispatcher is still active
                check(!controller.dispatcher.finished) { "Cannot resume a finished dispatcher" }
                controller.dispatcher.paused = false
                controller.dispatcher.processPending()
            }
        }
    }
}
