/*
 * Runs as a two-argument suspend block that collects a flow built from the model's imaging manager
 * output. invoke makes a fresh instance through create and starts invokeSuspend. That step wraps
 * outputConsumer() with an OutputConsumerAction through setRemoteProtobufVersion.value and then
 * clearRemoteLibraryVersion.value, and collects the result into setDeviceSingleCmd. The label
 * records whether collection has begun, so a later resume completes the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

internal class ImagingSuspendBlock(
    private val model: LutQamViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 before the first run, 1 once the collection has been started
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows any failure passed in at start before any work happens.
                result.getOrThrow()
                val verifier = model.imagingManager.outputConsumer() as Flow<Any?>
                val action = OutputConsumerAction(model, null) as Function2<Any?, Continuation<Unit>, Any?>
                // Set before collecting so that if collection suspends, the resume lands in branch
                // 1.
                label = 1
                val flow: Flow<Any?> = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(verifier, action))
                val collect: suspend FlowCollector<Any?>.() -> Unit = flow::collect
                val collected = collect.startCoroutineUninterceptedOrReturn(
                    setDeviceSingleCmd as FlowCollector<Any?>,
                    this as Continuation<Unit>
                )
                // Hands the suspension marker upward so the caller waits; any other value means
                // collection finished without suspending.
                return if (collected === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                // Rethrows a failure from the collection; otherwise the block completes with Unit.
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ImagingSuspendBlock(model, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call runs on a new instance, so label always starts at 0.
        return (create(p1, p2) as ImagingSuspendBlock).invokeSuspend(Result.success(Unit))
    }
}
