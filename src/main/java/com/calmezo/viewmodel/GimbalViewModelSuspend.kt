/*
 * Runs a suspend lambda whose invokeSuspend works as a small state machine, with label as the
 * resume point. invoke calls create to build a fresh instance and then drives it. Collection
 * starts with this object as its continuation. If it suspends, COROUTINE_SUSPENDED goes back to
 * the caller, and a later resume re-enters invokeSuspend at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.viewmodel

import app.EventSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine started by GimbalViewModel; collects EventSource.flow with a GimbalViewModelCollector
internal class GimbalViewModelSuspend(
    private val model: GimbalViewModel,
    completion: Continuation<in GimbalViewModelSuspend>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before collection starts, 1 once it has been launched; any other value
     * throws.
     */
    private var label = 0

    // State 0 starts the collection; state 1 is entered on resumption. Collection never returns normally.
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (`$result` is Result.Failure) throw `$result`.exception
                val flow = EventSource.flow
                // Set before starting collection so that a resumption lands in state 1 instead of
                // starting a second collection.
                label = 1
                val collected: Any? = suspend { flow.collect(GimbalViewModelCollector(model)) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (collected === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                if (`$result` is Result.Failure) throw `$result`.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }

        // A synchronous finish and a successful resume both end here, so the method throws instead
        // of returning a value.
        throw KotlinNothingValueException()
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own instance sharing the same model, so label starts at 0; value is
        // not used.
        val lambda = GimbalViewModelSuspend(model, completion as Continuation<in GimbalViewModelSuspend>)
        return lambda
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return createAndRun(p1, p2)
    }

    private fun createAndRun(scope: CoroutineScope, settings: Continuation<Unit>): Any? {
        val use = create(scope, settings) as GimbalViewModelSuspend
        // Unit is not a Result.Failure, so state 0 goes straight on to collection.
        return use.invokeSuspend(Unit)
    }
}
