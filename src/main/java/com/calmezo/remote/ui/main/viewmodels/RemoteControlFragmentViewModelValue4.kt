/*
 * Runs as a suspendable two-argument block that subscribes to the view model's imaging manager
 * stream and handles each emitted value with RemoteControlFragmentViewModelValue4Lambda5 until
 * collection ends. Calling invoke builds a fresh instance through create and starts invokeSuspend
 * at label 0. If collection suspends, a later resume re-enters at label 1, checks for a failure
 * and returns UnitResult.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.CoroutineMarker
import o.DataFlow
import o.FlowActions
import o.FlowWrappers
import o.IgnoringCollector
import o.Outcome
import o.Resumable
import o.SuspendingBlock
import o.TwoArgFunction
import o.UnitResult

internal class RemoteControlFragmentViewModelValue4(
    private val viewModel: RemoteControlFragmentViewModel,
    completion: Resumable<in RemoteControlFragmentViewModelValue4>?
) : SuspendingBlock(2, completion), TwoArgFunction<CoroutineScope, Resumable<in UnitResult>, Any?> {

    /**
     * Resume point of the state machine: 0 before collection starts, 1 once collection has been
     * launched.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?) : Any? {
        when (label) {
            0 -> {
                if (result is Outcome.Failure) throw result.error

                val events = viewModel.imagingManager.observe() as DataFlow<Any?>
                val action = RemoteControlFragmentViewModelValue4Lambda5(viewModel, null)
                // Set before collecting so that a resume after suspension lands in the label 1
                // branch instead of starting collection again.
                label = 1
                // Runs the action for every emitted value; the values themselves are discarded
                val transformed = FlowWrappers.wrap(FlowActions.withAction(events, action))
                if (transformed.collectInto(IgnoringCollector, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // A failure delivered on resume is rethrown rather than ignored.
                if (result is Outcome.Failure) throw result.error
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return UnitResult
    }

    private fun execute(scope: CoroutineScope, continuation: Resumable<in UnitResult>): Any? {
        // Each invoke runs on a new instance, so this instance's label is not reused between runs.
        return (create(scope, continuation) as RemoteControlFragmentViewModelValue4).invokeSuspend(UnitResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Resumable<*>): Resumable<UnitResult> {
        return RemoteControlFragmentViewModelValue4(
            viewModel,
            completion as Resumable<in RemoteControlFragmentViewModelValue4>
        ) as Resumable<UnitResult>
    }

    override fun invoke(p1: CoroutineScope, p2: Resumable<in UnitResult>): Any? {
        return execute(p1, p2)
    }
}
