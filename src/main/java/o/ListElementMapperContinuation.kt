/*
 * A coroutine body that, on its first run, checks the state object and, if that check returns
 * false, makes a suspending call with px and getOwnerView.Default before completing with Unit. The
 * create method builds a fresh instance bound to the same state and px. The invoke method creates
 * such an instance and runs its first step. The label field records whether the body is starting
 * or resuming, and a failure handed in as a getIterator.TargetApi result is rethrown.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ListElementMapperContinuation(private val state: updateAdPlaybackState, private val px: setCameraDistancePx, settings: checkDeviceLocationSettings<in ListElementMapperContinuation>)
    : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun create(scope: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ListElementMapperContinuation(state, px, settings as checkDeviceLocationSettings<in ListElementMapperContinuation>) as checkDeviceLocationSettings<Unit>
    }
    override fun invoke(scope: Any?, settings: Any?): Any? {
        return (create(scope as CoroutineScope, settings as checkDeviceLocationSettings<*>) as ListElementMapperContinuation).invokeSuspend(Unit)
    }

    // 0: not started yet, 1: resumed after the suspending call
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val obj = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                if (!state.RemoteActionCompatParcelizer()) {
                    // Set before the call so a later resume takes the else branch; if the call
                    // returns without suspending, execution falls through to Unit.
                    label = 1
                    val next = cancellationExceptionWithCause.ForegroundServiceStartNotAllowedException(px as cancellationExceptionWithCause, getOwnerView.Default, this)
                    if (next === obj) {
                        return obj
                    }
                }
            }
            else -> {
                // Any label other than 1 here means resume arrived before the first run.
                if (label != 1) {
                    throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
        }
        return Unit
    }
}
