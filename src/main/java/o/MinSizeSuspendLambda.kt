/*
 * Suspend lambda that asks the ItemSource for the position after the current selection, capped at
 * the last item. invoke builds a fresh copy through create and runs it at once, and invokeSuspend
 * uses label to pick up after a suspended request without asking again.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class MinSizeSuspendLambda(
    private val box: ItemSource,
    private val value: Selection.State,
    settings: checkDeviceLocationSettings<in MinSizeSuspendLambda>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // 0 before the first run, 1 once the request has been started
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val files: Any = COROUTINE_SUSPENDED
        return when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                val index = value.index
                val size = value.items.size
                // Clamps to the last index: index 2 with size 5 gives 3, index 4 with size 5 gives
                // 4, and an empty list gives -1.
                val min = Math.min(index + 1, size - 1)
                // Set before the call so a later resume lands in branch 1, which only checks the
                // result.
                this.label = 1
                val outcome = ItemSource.request(
                    box,
                    min,
                    this
                )
                // The request suspended, so control returns now and this lambda resumes later
                // through invokeSuspend.
                if (outcome == files) {
                    return files
                }
                Unit
            }
            1 -> {
                if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(receiver: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return MinSizeSuspendLambda(
            box,
            value,
            completion as checkDeviceLocationSettings<in MinSizeSuspendLambda>?
        ) as checkDeviceLocationSettings<Unit>
    }

    private fun value(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // A fresh copy for each invocation starts with label at 0.
        return (create(scope, settings) as MinSizeSuspendLambda).invokeSuspend(Unit)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return value(scope, (completion as checkDeviceLocationSettings<in Unit>))
    }
}
