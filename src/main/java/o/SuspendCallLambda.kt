/*
 * Wraps one suspending call, OutlinedTextFieldDecorationBox.SuppressLint with the stored box and
 * code, as a two-argument coroutine lambda. invoke casts its arguments and hands them to
 * invokeScoped. invokeScoped gets a fresh instance from create and runs its invokeSuspend, where
 * label 0 makes the call and label 1 resumes after it.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SuspendCallLambda(private val box: OutlinedTextFieldDecorationBox, private val code: Int, settings: checkDeviceLocationSettings<Any?>?) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    // 0 before the suspending call was started, 1 once it has been started
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A resumed result of this type is not returned: the throwable it carries is rethrown to
        // the caller.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        if (label == 0) {
            // Set before the call so a resume after suspension skips the call and just returns
            // Unit.
            label = 1
            // Passing this as the continuation means a later resume re-enters invokeSuspend, now
            // with label 1.
            if (OutlinedTextFieldDecorationBox.SuppressLint(box, code, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED
            }
        }
        return Unit
    }

    private fun invokeScoped(scope: CoroutineScope?, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // Each call runs on a new instance, so label starts at 0 every time, and Unit is the first
        // result.
        return (create(scope, settings) as SuspendCallLambda).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored; only box, code and the new settings reach the copy.
     */
    final override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return SuspendCallLambda(box, code, settings as checkDeviceLocationSettings<Any?>?) as checkDeviceLocationSettings<Unit>
    }

    final override fun invoke(scope: Any?, settings: Any?): Any? {
        return ((this.invokeScoped(scope as CoroutineScope?, settings as checkDeviceLocationSettings<Unit>)))
    }

}
