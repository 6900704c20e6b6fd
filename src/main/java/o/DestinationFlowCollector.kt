/*
 * Runs a two-step coroutine that first calls getHudMessage.value with 100 and this continuation,
 * then replaces the value held in state with a copy built from the current value. The label field
 * records which step to resume at. invoke goes through execute, which uses create to make a fresh
 * instance sharing the same state and starts it with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class DestinationFlowCollector(
    private val state: isRound<readLittleEndianUnsignedInt>,
    completion: checkDeviceLocationSettings<in DestinationFlowCollector>
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    private var label = 0

    /**
     * Label 0 is the first entry and label 1 is the resume after suspending; in both, a
     * getIterator.TargetApi result throws its ServiceStartNotAllowedException.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        if (step == 0) {
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            // Label is set before the call so that a later resume enters the step 1 branch instead
            // of making the call again.
            label = 1
            if (getHudMessage.value(100L, this) === suspended) {
                return suspended
            }
        } else if (step == 1) {
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // After the delay, store a copy of the current value whose range spans the whole text.
        val text = state.ForegroundServiceStartNotAllowedException().SuppressLint.SuppressLint
        val current = state.ForegroundServiceStartNotAllowedException()
        // For a text of length 5 the arguments are 0 and 5.
        val range = getTarget.ForegroundServiceStartNotAllowedException(0, text.length)
        state.ServiceStartNotAllowedException(readLittleEndianUnsignedInt.SuppressLint(current, null, isAvailable.value(range), null, 5))
        return Unit
    }

    private fun execute(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Returns COROUTINE_SUSPENDED if the first call suspends, otherwise Unit.
        return (create(scope, completion) as DestinationFlowCollector).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return DestinationFlowCollector(state, completion as checkDeviceLocationSettings<in DestinationFlowCollector>)
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return execute(scope, completion)
    }
}
