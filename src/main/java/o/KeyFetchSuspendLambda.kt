/*
 * The suppressions let this class override create, invoke and invokeSuspend against the base types
 * even where the signatures do not line up. Each invoke goes through fetchKey, which gets a fresh
 * instance from create bound to the same box and index. That instance's invokeSuspend then runs a
 * two-state machine. It passes itself to handle as the completion, so when handle suspends, the
 * next resumption enters branch 1.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Per-call state machine that runs OutlinedTextFieldDecorationBox.handle for box and index, then
 * finishes with Unit.
 */
internal class KeyFetchSuspendLambda(
    private val box: OutlinedTextFieldDecorationBox,
    private val index: Int,
    completion: checkDeviceLocationSettings<in KeyFetchSuspendLambda>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    // State of the coroutine: 0 = not started, 1 = resumed after suspension
    private var label = 0

    /**
     * This instance's own label is never touched here. Each call runs a new copy that starts at
     * label 0, so the same lambda can be invoked repeatedly.
     */
    private fun fetchKey(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        val lambda = create(scope, completion) as KeyFetchSuspendLambda
        return lambda.invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return KeyFetchSuspendLambda(
            box,
            index,
            completion as checkDeviceLocationSettings<in KeyFetchSuspendLambda>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return fetchKey(scope, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A getIterator.TargetApi result is not processed; its
                // ServiceStartNotAllowedException field is thrown instead.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // label is set to 1 before handle runs, so a resume after suspension lands in
                // branch 1 rather than calling handle a second time.
                label = 1
                if (OutlinedTextFieldDecorationBox.handle(box, index, this) == suspended) {
                    return suspended
                }
            }
            // When resumed, the only check is for a TargetApi result. Any other value from handle
            // is discarded.
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unit is reached either when handle finished without suspending or after a resume.
        return Unit
    }
}
