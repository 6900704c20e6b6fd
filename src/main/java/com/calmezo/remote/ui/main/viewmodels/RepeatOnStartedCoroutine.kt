/*
 * A suspendable block, run with a CoroutineScope receiver, that passes an ObserveRemoteStateLambda
 * for the model to repeatOnLifecycle, along with the owner's lifecycle and the STARTED state.
 * invoke builds a fresh instance through create and starts it. invokeSuspend is a two-state
 * machine whose label records whether the repeatOnLifecycle call has already been made, so a later
 * resume carries on after that call instead of making it again.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import o.RepeatOnLifecycleKt
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

/**
 * Coroutine that runs the remote state observation of [model] each time the
 * lifecycle of [thread] reaches the STARTED state.
 */
internal class RepeatOnStartedCoroutine internal constructor(private val thread: LifecycleOwner, private val model: RemoteControlFragmentViewModel, settings: Continuation<in RepeatOnStartedCoroutine>) :
    SuspendLambda(2, settings as Continuation<Any?>),
    Function2 {

    // 0 = not started, 1 = suspended in repeatOnLifecycle
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is Result.Failure)
                    throw result.exception
                val block = ObserveRemoteStateLambda(model, null) as Function2
                this.label = 1
                // label becomes 1 before the call so that, if the call suspends and later resumes
                // this continuation, invokeSuspend enters case 1 rather than making the call a
                // second time.
                if (RepeatOnLifecycleKt.repeatOnLifecycle(thread.lifecycle, Lifecycle.State.STARTED, block, this) === suspended) {
                    return suspended
                }
            }

            // Reached on resume after repeatOnLifecycle has finished; a failure result is
            // rethrown, and otherwise the block completes with Unit.
            1 -> {
                if (result is Result.Failure)
                    throw result.exception
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        (RepeatOnStartedCoroutine(this.thread,
            this.model, completion as Continuation<in RepeatOnStartedCoroutine>) as Continuation<Unit>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call gets its own instance with label 0, started with Unit as a successful result.
        return (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as RepeatOnStartedCoroutine).invokeSuspend(Unit.INSTANCE)
    }

}
