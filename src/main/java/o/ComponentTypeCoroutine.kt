/*
 * A cancellable task retries one call up to ten times and returns Unit either when a call
 * completes or when all attempts have been spent. It is built as a resumable state machine: label
 * records where to continue, and limit and index keep the loop position while the task is paused.
 * create builds a fresh copy that shares timelines and viewModel, and invoke starts that copy from
 * label 0.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ComponentTypeCoroutine @Suppress("UNCHECKED_CAST") internal constructor(
    private val timelines: getTimelines?,
    private val viewModel: setOnDeeplinkResponseListener?,
    completion: checkDeviceLocationSettings<in ComponentTypeCoroutine>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope?, checkDeviceLocationSettings<in Unit>?, Any?> {

    /**
     * Resume point: 0 is a fresh start, 1 is the return from a pause, and any other value throws.
     */
    private var label = 0

    private var limit = 0

    private var index = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        // The new instance takes the given completion and starts with its own label and counters
        // at 0.
        return ComponentTypeCoroutine(
            timelines,
            viewModel,
            completion as checkDeviceLocationSettings<in ComponentTypeCoroutine>?
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope?, completion: checkDeviceLocationSettings<in Unit>?): Any? {
        return (create(scope, completion) as ComponentTypeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var limit: Int
        var index: Int
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // A fresh start allows ten attempts, counting from zero.
                limit = 10
                index = 0
            }
            1 -> {
                limit = this.limit
                index = this.index
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Up to `limit` attempts; after each NullPointerException wait 100 ms and try again.
        while (index < limit) {
            try {
                getPositionMs.ForegroundServiceStartNotAllowedException(
                    timelines as getPositionMs?,
                    setOnDeeplinkResponseListener.`MediaParser$InputReader`(viewModel),
                    null,
                    6
                )
                // On success, setting index to limit ends the loop.
                index = limit
                continue
            } catch (e: NullPointerException) {
            }
            index++
            this.index = index
            this.limit = limit
            // These fields are saved so a resumed run continues at the next attempt. For example,
            // after the third failure index is 3, so seven attempts remain.
            label = 1
            // If the wait pauses, this method returns the marker and is later re-entered with
            // label 1.
            if (getHudMessage.value(100L, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
