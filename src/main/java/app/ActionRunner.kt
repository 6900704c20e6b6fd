/*
 * Runs a suspendable block that yields a PrivacyScreenState.Action and writes that action into the
 * controller's screen state. invoke makes a fresh runner through create and starts it.
 * invokeSuspend calls the block with the runner as its continuation. If the block suspends, the
 * later resume re-enters invokeSuspend in state 1 carrying the block's result.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlin.Result as Outcome
import app.PrivacySettingsController
import app.PrivacySettingsController as StateHolder
import kotlinx.coroutines.CoroutineScope

internal class ActionRunner(
    block: UnaryFunction<in ContinuationHandle<in PrivacyScreenState.Action>, out Any?>,
    private val controller: PrivacySettingsController,
    continuation: ContinuationHandle<in ActionRunner>?,
) : SuspendingBlock(2, continuation as ContinuationHandle<Any?>?),
    BinaryFunction<CoroutineScope, ContinuationHandle<in UnitValue>, Any?> {
    private var label: Int = 0
    private val block: UnaryFunction<ContinuationHandle<in PrivacyScreenState.Action>, Any?> =
        block

    override fun invokeSuspend(o1: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var result: Any? = o1
        when (label) {
            0 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
                // The label is set before calling the block, so a later resume with the block's
                // result takes the state 1 branch and goes straight to the state update.
                label = 1
                result = block.invoke(this as ContinuationHandle<Any?>)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> if (result is Outcome.Failure) {
                throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stores the action's outcome in the screen state.
        val action = result as PrivacyScreenState.Action
        val holder: StateHolder = controller
        // The current state is read only after the block has finished, so the copy starts from
        // whatever the holder contains at that moment.
        val state = PrivacyScreenState.copyWithDefaults(
            holder.state.current() as PrivacyScreenState, false, null,
            action, 2
        )
        holder.mutableState.update(state)
        return UnitValue.INSTANCE
    }

    override fun invoke(o1: CoroutineScope, o2: ContinuationHandle<in UnitValue>): Any? {
        return (create(o1, o2) as ActionRunner).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, settings: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
        return ActionRunner(block, controller, settings as ContinuationHandle<in ActionRunner>)
    }
}
