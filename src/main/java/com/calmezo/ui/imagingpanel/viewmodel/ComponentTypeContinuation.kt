/*
 * A suspendable two-argument lambda is built here as a hand-written state machine. invoke casts
 * its arguments to a scope and continuation, create makes a fresh copy that carries the same
 * selectionOverride and viewModel, and invokeSuspend then runs that copy with Unit. On its first
 * step it takes the flow from selectionOverride, attaches a ComponentTypeAction bound to the view
 * model, and collects it. On resume it only rethrows a failure, and both paths return Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.BinaryFunction
import o.CoroutineContinuation
import o.CoroutineSignal
import o.DefaultCollector
import o.FREventOuterClass
import o.FlowActions
import o.FlowAdapters
import o.ResultValue
import o.SelectionState
import o.SuspendLambdaBase
import o.UnitValue

@Suppress("UNCHECKED_CAST")
internal class ComponentTypeContinuation(
    private val selectionOverride: SelectionState,
    private val viewModel: ToneMapViewModel,
    completion: CoroutineContinuation<in ComponentTypeContinuation>?
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    // State machine position: 0 before collecting, 1 after resuming from collect.
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is ResultValue.Failure) {
                    throw result.exception
                }
                val componentTypes = selectionOverride.getFlow() as FREventOuterClass.FREvent.EventType.EventTypeVerifier
                val action = ComponentTypeAction(viewModel, null)
                // Label is set to 1 before collecting so that, if collect suspends and later
                // resumes this continuation, invokeSuspend enters the second branch instead of
                // collecting again.
                this.label = 1
                val outcome = FlowAdapters.adapt(FlowActions.attach(componentTypes, action))
                    .collect(DefaultCollector.INSTANCE, this)
                // When collect finishes without suspending, control falls through to return Unit
                // directly.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is ResultValue.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return UnitValue.INSTANCE
    }

    private fun invokeWithScope(scope: CoroutineScope?, completion: CoroutineContinuation<in UnitValue>?): Any? {
        // Each call starts a new instance at label 0; the scope is passed to create but not kept.
        return (create(scope, completion) as ComponentTypeContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>?): CoroutineContinuation<UnitValue> {
        val continuation = ComponentTypeContinuation(
            selectionOverride,
            viewModel,
            completion as CoroutineContinuation<in ComponentTypeContinuation>?
        )
        return continuation as CoroutineContinuation<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeWithScope(p1 as CoroutineScope?, p2 as CoroutineContinuation<in UnitValue>?)
    }
}
