/*
 * Implements a suspending lambda that takes a CoroutineScope, suspends at most once on
 * EventChecks.Waiter.await, and then finishes with Unit. invoke casts its two arguments and calls
 * invokeInScope. invokeInScope uses create to build a fresh instance bound to the caller's
 * continuation, then starts it. The label field carries the progress between invokeSuspend calls.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
internal class CheckEventContinuation(completion: checkDeviceLocationSettings<in CheckEventContinuation>?) :
    getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // 0 = not started, 1 = resumed after the single suspension point
    private var label = 0

    /**
     * Runs the state machine: label 0 starts the body, and label 1 continues after the await
     * resumes. A getIterator.TargetApi result is unwrapped and its ServiceStartNotAllowedException
     * is thrown.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state == 0) {
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            // The label is set before awaiting, so a later resume takes the else branch.
            this.label = 1
            // A COROUTINE_SUSPENDED result is passed up so the caller stops here. Any other result
            // falls through to Unit.
            if (EventChecks.Waiter.await(this as checkDeviceLocationSettings<Any?>) === suspended) {
                return suspended
            }
        } else {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
        }
        return Unit
    }

    private fun invokeInScope(coroutineScope: CoroutineScope, checkdevicelocationsettings: checkDeviceLocationSettings<in Unit>): Any? {
        // Every call builds a new instance, so label starts at 0 each time.
        val continuation = create(coroutineScope, checkdevicelocationsettings) as CheckEventContinuation
        return continuation.invokeSuspend(Unit)
    }

    override fun create(obj: Any?, checkdevicelocationsettings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return CheckEventContinuation(checkdevicelocationsettings as checkDeviceLocationSettings<in CheckEventContinuation>) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val coroutineScope = obj as CoroutineScope
        val checkdevicelocationsettings = obj2 as checkDeviceLocationSettings<in Unit>
        return invokeInScope(coroutineScope, checkdevicelocationsettings)
    }
}
