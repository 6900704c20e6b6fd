/*
 * Runs as a two-argument suspend lambda that makes a single suspending call to
 * outlinedTextFieldPadding_a9UjIt4.value with the decoration box's TargetApi and the captured
 * density. invoke casts its untyped arguments, create makes a fresh instance carrying the same
 * captured values and the new completion, and invokeSuspend then runs it. The label field records
 * whether that call has already been made.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class OutlinedFieldSuspendLambda(
    private val decorationBox: OutlinedTextFieldDecorationBox,
    private val `$density`: Int,
    completion: checkDeviceLocationSettings<in OutlinedFieldSuspendLambda?>?
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * 0 means the call has not started and 1 means it has been made; any other value is rejected
     * in invokeSuspend.
     */
    private var label: Int = 0
    private fun createAndInvoke(
        scope: CoroutineScope,
        completion: checkDeviceLocationSettings<in Unit>
    ): Any? {
        // Each invoke runs a new instance from create, so label starts at 0 on every run.
        return (create(scope, completion) as OutlinedFieldSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return OutlinedFieldSuspendLambda(decorationBox, `$density`, completion as checkDeviceLocationSettings<in OutlinedFieldSuspendLambda?>?) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return createAndInvoke(scope as CoroutineScope, completion as checkDeviceLocationSettings<in Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The callee's return is compared to this marker by identity, to tell a real suspension
        // from an immediate result.
        val suspendCoroutineUninterceptedOrReturn: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Resumed after the suspended call: nothing left to do.
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set before the call, because the callee may resume this continuation later, and that
        // resume must land in branch 1.
        this.label = 1
        return if (outlinedTextFieldPadding_a9UjIt4.value(
                this.decorationBox.TargetApi as outlinedTextFieldColors_eS1Emto,
                `$density`,
                1,
                this as checkDeviceLocationSettings<Any?>
            ) === suspendCoroutineUninterceptedOrReturn
        ) {
            suspendCoroutineUninterceptedOrReturn
        } else Unit
    }
}
