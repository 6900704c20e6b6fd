/*
 * Coroutine body taking a scope and a continuation that awaits SuspendAction.run once and then
 * finishes. invoke builds a fresh instance through create and runs it from label 0; if the action
 * suspends, the later resume enters label 1, rethrows any failure result and falls through to the
 * end.
 */
@file:Suppress("UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class StopSuspendLambda(
    settings: checkDeviceLocationSettings<in StopSuspendLambda>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * 0 before the first run, 1 once SuspendAction.run has been called; other values mean resume
     * came before invoke.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }

                val settings: checkDeviceLocationSettings<Any?> = this
                // Advanced before the call so that resuming does not run the action a second time.
                this.label = 1
                if (SuspendAction.run(settings) == files) {
                    return files
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Both the direct path and the resumed path complete with Unit.
        return Unit
    }

    override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val lambda = StopSuspendLambda(settings as checkDeviceLocationSettings<in StopSuspendLambda>)
        return lambda as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // create returns a new instance, so the state machine always starts at label 0.
        return (this.create(scope, settings) as StopSuspendLambda).invokeSuspend(Unit)
    }
}
