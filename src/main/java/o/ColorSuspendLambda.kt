/*
 * Runs a single coroutine step that moves the held ScreenController to ScreenState.Hidden through
 * ScreenController.setState. invoke creates a fresh instance bound to the same controller and the
 * given continuation, then starts it with invokeSuspend. label records whether setState has
 * already been started, so a later resume finishes instead of calling it again.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ColorSuspendLambda(
    private val value: ScreenController,
    continuation: checkDeviceLocationSettings<ColorSuspendLambda>?
) : getDisplayCutoutList(2, continuation), onRecordingToFileDescriptorStopped<Any?, Any?, Unit> {
    // Resume point of this coroutine: 0 before the first suspension, 1 after it.
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure result delivered on entry is rethrown before any state change is
                // attempted.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // label is set before the call so that, if setState suspends, the resume lands in
                // branch 1 and does not repeat it.
                label = 1
                val stoppedFence: ScreenState = ScreenState.Hidden
                if (ScreenController.setState(value, stoppedFence, this) == suspended) {
                    return suspended
                }
            }

            // Reached when resumed after setState suspended; only a failure result needs handling,
            // and anything else completes with Unit.
            1 -> if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> =
        ColorSuspendLambda(this.value, completion as checkDeviceLocationSettings<ColorSuspendLambda>?) as checkDeviceLocationSettings<Unit>

    private fun invokeInScope(scope: CoroutineScope, continuation: checkDeviceLocationSettings<Unit>): Any? =
        (create(scope, continuation) as ColorSuspendLambda).invokeSuspend(Unit)

    override fun invoke(p1: Any?, p2: Any?) = invokeInScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<Unit>)
}
