/*
 * Starts a task from the model's imaging manager with LutQamViewModelBlock and awaits its
 * execution on ImagingDispatcher as a resumable suspending lambda. create makes a fresh copy bound
 * to the same model, invoke runs that copy from state 0, and invokeSuspend moves label from 0 to 1
 * before execute, so a later resume only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.ImagingDispatcher
import o.ImagingTask
import o.ImagingTaskUnwrapper
import o.ImagingTasks

/** Runs the imaging manager's task with [LutQamViewModelBlock] and suspends until it has finished. */
internal class LutImagingTaskCoroutine(
    private val model: LutQamViewModel,
    continuation: Continuation<in LutImagingTaskCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 before the task starts, 1 once execute has been called.
     */
    private var label = 0

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val lutqammodelcoroutine = LutImagingTaskCoroutine(this.model, continuation as Continuation<LutImagingTaskCoroutine>)
        return lutqammodelcoroutine
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as LutImagingTaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val imagingTask: ImagingTask
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.exceptionOrNull()?.let { throw it }
                imagingTask = ImagingTasks.start(this.model.imagingManager.createTask(), LutQamViewModelBlock(this.model, null))
                // Set before execute so that a resume after COROUTINE_SUSPENDED enters branch 1
                // rather than starting a second task.
                this.label = 1
                if (ImagingTaskUnwrapper.unwrap(imagingTask).execute(ImagingDispatcher, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A failed execute surfaces here as a thrown exception; success falls through to
                // Unit.
                result.exceptionOrNull()?.let { throw it }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
