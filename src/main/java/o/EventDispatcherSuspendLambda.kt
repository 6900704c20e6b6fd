/*
 * Runs, as a two-argument suspend lambda, one call to RemoteFeature.refresh for
 * FeatureGroup.CONTROLS and then yields Unit. invoke casts its arguments and hands them to start,
 * which uses create to build a fresh instance and runs its invokeSuspend. The label field records
 * where execution resumes after a suspension.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class EventDispatcherSuspendLambda(
    completion: checkDeviceLocationSettings<*>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // Resume point of the state machine: 0 = not started, 1 = waiting on the remote feature call
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A getIterator.TargetApi result is not a normal value, so its
                // ServiceStartNotAllowedException is thrown instead of continuing.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // label moves to 1 before the call, so a later resume lands in the second branch.
                label = 1
                // COROUTINE_SUSPENDED means control returns now and resumes in branch 1; any other
                // value falls through to return Unit.
                if (RemoteFeature.refresh(FeatureGroup.CONTROLS, this) === suspended) {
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
        return Unit
    }

    private fun start(scope: CoroutineScope?, completion: checkDeviceLocationSettings<*>?): Any? =
        (create(scope, completion) as EventDispatcherSuspendLambda).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> =
        EventDispatcherSuspendLambda(completion) as checkDeviceLocationSettings<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        start(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<*>?)
}
