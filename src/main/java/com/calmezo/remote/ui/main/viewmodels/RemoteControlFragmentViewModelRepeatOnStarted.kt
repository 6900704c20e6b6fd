// SuspendLambda and Result.Failure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Runs StartedBlock each time the owner's lifecycle reaches STARTED.
internal class RemoteControlFragmentViewModelRepeatOnStarted(
    val lifecycleOwner: LifecycleOwner,
    private val viewModel: RemoteControlFragmentViewModel,
    continuation: Continuation<in RemoteControlFragmentViewModelRepeatOnStarted>
) : SuspendLambda(2, continuation as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Resume point of this state machine: 0 before the first run, 1 after repeatOnLifecycle has
     * been started; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var coroutineSingletons = COROUTINE_SUSPENDED
        // invokeSuspend is entered first from invoke with label 0, and again with label 1 when
        // repeatOnLifecycle finishes and resumes this continuation.
        when (this.label) {
            0 -> {
                val failure = result.value
                if (failure is Result.Failure) throw failure.exception
                var lifecycle = lifecycleOwner.lifecycle
                var state = Lifecycle.State.STARTED
                // repeatOnLifecycle launches this block each time the lifecycle reaches STARTED
                // and cancels it when the state drops below STARTED.
                var block = StartedBlock(viewModel, null)
                // The label is set before the call so that, if the call suspends, the later resume
                // lands in branch 1.
                this.label = 1
                // Calls the suspending repeatOnLifecycle with this coroutine as its continuation.
                val startRepeating = Lifecycle::repeatOnLifecycle
                    as (Lifecycle, Lifecycle.State, Any, Continuation<Any?>) -> Any?
                var result = startRepeating(lifecycle, state, block, this)
                // COROUTINE_SUSPENDED means repeatOnLifecycle has not finished, so returning it
                // parks this coroutine until it is resumed.
                if (result === coroutineSingletons) {
                    return coroutineSingletons
                }
            }

            1 -> {
                // On resume, a failure from repeatOnLifecycle, such as cancellation, is rethrown
                // to the caller of resumeWith.
                val failure = result.value
                if (failure is Result.Failure) throw failure.exception
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The scope value is ignored, and each call yields a fresh instance with label 0 that shares
     * the same owner and view model.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return RemoteControlFragmentViewModelRepeatOnStarted(
            lifecycleOwner,
            viewModel,
            continuation as Continuation<in RemoteControlFragmentViewModelRepeatOnStarted>
        )
    }

    /**
     * Each call runs a fresh copy from create with a successful Unit result, so this instance's
     * own label never advances.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as RemoteControlFragmentViewModelRepeatOnStarted)
            .invokeSuspend(Result.success(Unit))
    }
}
