/*
 * A suspend lambda that receives a RemoteControlViewMode: each invoke builds a fresh instance
 * through create, which stores the mode, then runs invokeSuspend on it, which writes the mode's
 * position in RemoteControlViewMode.values() to the view model. The suppressions permit
 * subclassing the coroutine runtime's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote.ui.main.viewmodels

import common.RemoteControlViewMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that stores the index of the received view mode on the view model.
internal class RemoteControlQamViewModelLambda(private val qamModel: RemoteControlQamViewModel, completion: Continuation<in RemoteControlQamViewModelLambda>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<RemoteControlViewMode?, Continuation<in Unit>, Any?> {
    /**
     * Set only by create on the new instance and read back in invokeSuspend.
     */
    private var mode: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure the lambda was resumed with, before the model is touched.
        result.getOrThrow()
        // A null mode is never among values(), so indexOf yields -1 and -1 is stored as the index.
        var it: RemoteControlViewMode? = this.mode as RemoteControlViewMode?
        qamModel.setRemoteControlViewModeIndex(RemoteControlViewMode.values().indexOf(it))
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = RemoteControlQamViewModelLambda(this.qamModel, completion as Continuation<in RemoteControlQamViewModelLambda>)
        continuation.mode = value
        return continuation
    }

    private fun value(mode: RemoteControlViewMode?, completion: Continuation<in Unit>): Any? {
        // Starts the body with success(Unit), so getOrThrow in invokeSuspend passes.
        return (create(mode, completion) as RemoteControlQamViewModelLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(mode: RemoteControlViewMode?, completion: Continuation<in Unit>): Any? {
        return value(mode, completion)
    }
}
