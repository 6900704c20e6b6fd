/*
 * Runs a task after a delay as a hand-written coroutine state machine. invoke builds a fresh
 * instance bound to the completion and starts it with Unit. label records progress: 0 before the
 * delay, 1 after resuming from it. Once the delay has passed, DelayedTask.onDelayElapsed receives
 * the task.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class DelayedTaskCoroutine(
    private val delayTime: Long,
    private val task: DelayedTask,
    completion: checkDeviceLocationSettings<in DelayedTaskCoroutine>
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * Only 0 and 1 are valid; any other value throws.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                // A failure result carries its exception in ServiceStartNotAllowedException and is
                // rethrown before the delay starts.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Set before suspending so that a resume enters branch 1 instead of starting the
                // delay again.
                this.label = 1
                // Waits for the delay; resumes here once it has elapsed
                if (getHudMessage.value(this.delayTime, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either by falling through when the delay did not suspend, or after a resume in
        // branch 1.
        DelayedTask.onDelayElapsed(this.task)
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return DelayedTaskCoroutine(
            this.delayTime,
            this.task,
            completion as checkDeviceLocationSettings<in DelayedTaskCoroutine>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return invokeSuspend(scope as CoroutineScope, completion as checkDeviceLocationSettings<in Unit>)
    }

    private fun invokeSuspend(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // A new instance per call keeps label from being shared between runs.
        val coroutine = create(scope, completion) as DelayedTaskCoroutine
        return coroutine.invokeSuspend(Unit)
    }
}
