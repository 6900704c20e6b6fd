/*
 * Adapts ToneMapViewModel.refreshPoints into a suspending Float callback: invoke builds a fresh
 * instance through create, then runs invokeSuspend at once, ignoring the Float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that refreshes the model's points whenever a new value arrives.
internal class RefreshPointsLambda(private val model: ToneMapViewModel, completion: Continuation<Unit>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Float, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before the model is touched.
        result.getOrThrow()
        this.model.refreshPoints()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The incoming value is dropped; only the model and the completion carry over to the new
        // instance.
        return RefreshPointsLambda(this.model, completion as Continuation<Unit>)
    }

    override fun invoke(value: Float, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as RefreshPointsLambda).invokeSuspend(Result.success(Unit))
    }
}
