@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that runs [BackgroundTask.execute] and completes with [Unit].
 */
internal class QueueItemContinuation(
    completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /** State label for the coroutine state machine. */
    private var label: Int = 0

    /**
     * Executes the suspended body that runs [BackgroundTask.execute].
     *
     * @param `$result` Result from the previous suspension point
     * @return [COROUTINE_SUSPENDED] while suspended, otherwise [Unit]
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                // A failure passed in as the first result is rethrown before
                // BackgroundTask.execute runs.
                if (`$result` is getIterator.TargetApi) throw `$result`.ServiceStartNotAllowedException
                // label is set before the call so a later resume enters branch 1 instead of
                // running execute again.
                label = 1
                if (BackgroundTask.execute(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, a failure from execute is rethrown; any other result is dropped and
            // Unit is returned.
            1 -> if (`$result` is getIterator.TargetApi) throw `$result`.ServiceStartNotAllowedException
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Creates a new instance of this suspend lambda.
     *
     * @param value Input value for the coroutine (unused)
     * @param completion Completion continuation
     * @return A new [QueueItemContinuation]
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return QueueItemContinuation(completion as checkDeviceLocationSettings<Any?>)
    }

    /**
     * Starts the suspend lambda.
     *
     * @param p1 Coroutine scope
     * @param p2 Completion continuation
     * @return Result of the first step of the coroutine
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return runQueue(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }

    /**
     * Creates a fresh instance and runs its first step.
     *
     * @param scope Coroutine scope
     * @param completion Completion continuation
     * @return Result of the first step of the coroutine
     */
    private fun runQueue(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // A fresh instance starts at label 0, so each invoke runs independently of this object's
        // state.
        val continuation = create(scope, completion)
        val suspended = continuation as QueueItemContinuation
        return suspended.invokeSuspend(Unit)
    }
}
