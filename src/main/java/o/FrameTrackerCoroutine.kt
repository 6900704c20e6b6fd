/*
 * Runs a two-state coroutine body: a 2000 ms suspending call through getHudMessage, then
 * onRemotePermissionCancelled on the object returned by frame.value(). invoke casts its arguments,
 * gets a fresh instance bound to the same frame from create and starts it with
 * invokeSuspend(Unit). A getIterator.TargetApi result rethrows its stored exception instead of
 * proceeding.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FrameTrackerCoroutine(
    private val frame: FrameTracker,
    settings: checkDeviceLocationSettings<in FrameTrackerCoroutine>
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * 0 before the call is started, 1 afterwards; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // State 0 starts the 2000 ms call; state 1 resumes once it has finished.
        when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Set before the call so a later resume enters state 1 instead of starting the
                // call again.
                this.label = 1
                if (getHudMessage.value(2000L, this) === suspended) {
                    return suspended
                }
            }

            1 -> if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached directly when the call returned without suspending, or from state 1 after a
        // resume.
        this.frame.value().onRemotePermissionCancelled()
        return Unit
    }

    private fun invoke(
        scope: CoroutineScope,
        settings: checkDeviceLocationSettings<in Unit>
    ): Any? {
        return (create(scope, settings) as FrameTrackerCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return FrameTrackerCoroutine(
            frame,
            settings as checkDeviceLocationSettings<in FrameTrackerCoroutine>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: Any?, settings: Any?): Any? {
        return invoke(scope as CoroutineScope, settings as checkDeviceLocationSettings<in Unit>)
    }
}
