/*
 * Runs a single suspending step: it calls OutlinedTextFieldDecorationBox.runSuspending on the
 * stored box with 0, then completes with Unit. invoke builds a fresh instance through create and
 * starts it. invokeSuspend moves label from 0 to 1 around the call, so a resume continues after
 * it.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SphericalViewCoroutine(
    private val box: OutlinedTextFieldDecorationBox,
    settings: checkDeviceLocationSettings<in SphericalViewCoroutine>?,
) : getDisplayCutoutList(2, settings),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {
    // State of the coroutine: 0 before the suspending call, 1 after it resumed
    private var label = 0

    /**
     * On both the first run and a resume, an args of type getIterator.TargetApi is rethrown
     * through its ServiceStartNotAllowedException.
     */
    override fun invokeSuspend(args: Any?): Any? {
        when (label) {
            0 -> {
                if (args is getIterator.TargetApi) {
                    throw args.ServiceStartNotAllowedException
                }
                // label is set before the call, so a later resume goes to branch 1 and does not
                // repeat the call.
                label = 1
                // A COROUTINE_SUSPENDED result is passed up to the caller; any other result falls
                // through to Unit.
                if (OutlinedTextFieldDecorationBox.runSuspending(box, 0, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                if (args is getIterator.TargetApi) {
                    throw args.ServiceStartNotAllowedException
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(
        value: Any?,
        completion: checkDeviceLocationSettings<*>,
    ): checkDeviceLocationSettings<Unit> {
        // Only box carries over, so each created instance starts at label 0.
        return SphericalViewCoroutine(box, completion as checkDeviceLocationSettings<SphericalViewCoroutine>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: checkDeviceLocationSettings<in Unit>,
    ): Any? {
        // Unit is passed as the first args, so the TargetApi check does not throw on the first
        // run.
        return (create(p1, p2) as SphericalViewCoroutine).invokeSuspend(Unit)
    }
}
