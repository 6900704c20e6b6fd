/*
 * Sets the view model's pullPointA to one minus a received number when run as a suspend block.
 * invoke turns the number into a float, create builds a fresh copy that holds it as input, and
 * invokeSuspend applies it right away, so the model has changed before invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.main.viewmodels

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/** Suspend block that sets the model's pull point A to one minus the received value. */
private class AdjustPullPoint(
    private val model: FocusQamViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Number, Continuation<Unit>, Any?> {
    /**
     * Only create sets this; for example, a value of 0.25 gives pullPointA 0.75.
     */
    private var input: Float = 0F

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, which leaves pullPointA unchanged.
        result.getOrThrow()
        model.pullPointA = 1F - input
        return kotlin.Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = AdjustPullPoint(model, completion as Continuation<Any?>)
        copy.input = (value as Number).toFloat()
        return copy
    }

    override fun invoke(value: Number, completion: Continuation<Unit>): Any? =
        runWith(value.toFloat(), completion)

    private fun runWith(value: Float, completion: Continuation<Unit>): Any? =
        (create(value, completion) as AdjustPullPoint).invokeSuspend(Result.success(kotlin.Unit))
}
