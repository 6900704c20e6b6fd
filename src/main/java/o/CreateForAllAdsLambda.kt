/*
 * Runs a suspendable block as a two-step state machine. On first entry it checks for a failure
 * result and suspends through getHudMessage.value. On resumption it checks again, then derives a
 * value from the lengths of input and of a name held in state, and writes a rebuilt object back
 * into state. invoke starts each run on a fresh instance from create, so every run has its own
 * label while sharing state and input.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CreateForAllAdsLambda(
    private val state: isRound<readLittleEndianUnsignedInt>,
    private val input: String,
    completion: checkDeviceLocationSettings<in CreateForAllAdsLambda>
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * Holds the resume point: 0 before the first pass and 1 once the wait is requested. Any other
     * value is rejected.
     */
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Set before suspending so that the resumed call enters branch 1 instead of
                // starting the wait again.
                label = 1
                // Wait 100 ms before updating the state
                if (getHudMessage.value(100L, this) == suspended) {
                    return suspended
                }
            }
            // With no failure result, branch 1 falls through to the update below.
            1 -> if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val name = state.ForegroundServiceStartNotAllowedException().SuppressLint.SuppressLint
        // state is read twice: name comes from a nested field, while current is passed whole to
        // the rebuild.
        val current = state.ForegroundServiceStartNotAllowedException()
        val updatedValue = isAvailable.value(
            getTarget.ForegroundServiceStartNotAllowedException(input.length, name.length)
        )
        state.ServiceStartNotAllowedException(
            readLittleEndianUnsignedInt.SuppressLint(current, null, updatedValue, null, 5)
        )
        return Unit
    }

    private fun invokeWith(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // A fresh instance starts at label 0. Unit is not a failure result, so branch 0
        // goes on to the wait.
        return (create(scope, completion) as CreateForAllAdsLambda).invokeSuspend(Unit)
    }

    /**
     * Copies state and input into a new instance bound to completion. value is not used.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return CreateForAllAdsLambda(
            state,
            input,
            completion as checkDeviceLocationSettings<in CreateForAllAdsLambda>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return invokeWith(scope, completion)
    }
}
