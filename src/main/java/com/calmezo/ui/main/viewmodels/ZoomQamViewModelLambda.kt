/*
 * Wraps a two-argument suspend block that writes one float into the model's pullPointA. invoke
 * casts the first argument to a float and the second to the continuation, then create builds a
 * fresh instance holding that float. invokeSuspend runs once on that instance, assigning the value
 * and returning Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that pushes a new pull point A value into the view model.
internal class ZoomQamViewModelLambda(
    private val model: ZoomQamViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var label: Int = 0
    private var pullPointA: Float = 0f

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ZoomQamViewModelLambda(model, completion as Continuation<Any?>)
        // Any Number is accepted and converted, so an Int 3 is stored as 3.0f; a non-Number
        // argument throws ClassCastException.
        lambda.pullPointA = (value as Number).toFloat()
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pullPointA = (p1 as Number).toFloat()
        val completion = p2 as Continuation<Unit>
        return this.value(pullPointA, completion)
    }

    private fun value(pullPointA: Float, completion: Continuation<Unit>): Any? {
        // Running on the new instance keeps this object's own pullPointA untouched between calls.
        val lambda = create(pullPointA, completion) as ZoomQamViewModelLambda
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown, so the model is not written.
        if (result is Result.Failure) {
            throw result.exception
        }
        model.pullPointA = pullPointA
        return Unit
    }
}
