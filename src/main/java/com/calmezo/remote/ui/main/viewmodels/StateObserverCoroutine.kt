/*
 * Runs a coroutine body that calls repeatOnLifecycle on the owner's lifecycle with STARTED,
 * passing a fresh ViewModelCoroutine built from the view model as the block. The body is a state
 * machine driven by label. invoke builds a new instance through create and runs it at label 0,
 * which makes the call with itself as the continuation. If that call suspends, a later resume
 * enters label 1 and finishes with Unit. The suppression lets the code reach the stdlib's internal
 * SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class `StateObserverCoroutine`(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: RemoteControlFragmentViewModel,
    completion: Continuation<Unit>?,
) : SuspendLambda(
    2, completion as Continuation<Any?>?
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Stays 0 until repeatOnLifecycle has been called, then becomes 1; any other value throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure passed into the first step is rethrown before any work starts.
                result.exceptionOrNull()?.let { throw it }
                label = 1
                // The suspend function is called directly with this coroutine as its continuation
                val repeatFunction = Lifecycle::repeatOnLifecycle as (
                    Lifecycle,
                    Lifecycle.State,
                    Function2<CoroutineScope, Continuation<Unit>, Any?>,
                    Continuation<Any?>
                ) -> Any?
                if (repeatFunction(
                        lifecycleOwner.lifecycle, Lifecycle.State.STARTED,
                        ViewModelCoroutine(viewModel, null), this
                    ) === suspended
                ) {
                    // Returning the marker hands control back to the caller; repeatOnLifecycle
                    // later resumes this object with its outcome.
                    return suspended
                }
            }

            // Reached on resume after repeatOnLifecycle ends; its exception is rethrown, otherwise
            // Unit is returned.
            1 -> {
                result.exceptionOrNull()?.let { throw it }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own instance, so label is not shared between runs; value, the scope,
        // is ignored.
        return StateObserverCoroutine(
            lifecycleOwner,
            viewModel,
            completion as Continuation<Unit>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The fresh instance starts at label 0 with a success result.
        return (create(p1, p2) as StateObserverCoroutine).invokeSuspend(Result.success(Unit))
    }
}
