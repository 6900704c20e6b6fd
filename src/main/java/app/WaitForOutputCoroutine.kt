/*
 * Runs a two-state suspendable step that waits on OutputMonitor.waitForOutput and then finishes
 * with Unit. invoke builds a fresh instance through create and starts it with invokeSuspend. If
 * waitForOutput suspends, a later resume re-enters invokeSuspend, and label carries the progress
 * between those calls.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class WaitForOutputCoroutine(
    continuation: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, continuation),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<Unit>, Any?> {
    // Coroutine state: 0 = not started, 1 = resumed after waitForOutput
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A getIterator.TargetApi result is not a normal value: its
                // ServiceStartNotAllowedException is rethrown instead of continuing.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // label is set before the call, so a resume after suspension takes branch 1 and
                // does not wait again.
                label = 1
                if (OutputMonitor.waitForOutput(this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached directly when waitForOutput completes without suspending, or after a resume in
        // state 1.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(`obj`: Any?, continuation: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return WaitForOutputCoroutine(continuation as checkDeviceLocationSettings<Any?>)
    }

    override fun invoke(coroutine: CoroutineScope, continuation: checkDeviceLocationSettings<Unit>): Any? {
        // Each invoke works on a new instance, so label always starts at 0.
        return (create(coroutine, continuation) as WaitForOutputCoroutine).invokeSuspend(Unit)
    }
}
