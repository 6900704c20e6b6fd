/*
 * Runs as a two-argument suspend function that sets a view model's speed: invoke asks create for a
 * fresh instance holding the number as a Float, then runs invokeSuspend on that instance, which
 * writes the Float to model.speed and returns Unit. The suppressions let the class extend the
 * coroutine library's internal SuspendLambda base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ZoomQamViewModelSetSpeedLambda(private val  model: ZoomQamViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Number, Continuation<Unit>, Any?>
{
        /**
         * Set only by create, so the copy built per call, not the receiver, carries the value.
         */
        private var speed: Float = 0F

        override operator fun invoke(p: Number, continuation: Continuation<Unit>): Any?
        {
                // For example, an Int 3 becomes speed 3.0F on the new instance.
                val lambda = create(p.toFloat(), continuation) as ZoomQamViewModelSetSpeedLambda
                return lambda.invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(result: Result<Any?>): Any?
        {
                val failure = result.exceptionOrNull()
                // A failed result is rethrown before any write, leaving model.speed unchanged.
                when (failure)
                {
                        is Throwable ->
                        {
                                throw failure
                        }
                        else ->
                        {
                                model.speed = speed
                                return Unit
                        }
                }
        }

        override fun create(p: Any?, completion: Continuation<*>): Continuation<Unit>
        {
                @Suppress("UNCHECKED_CAST")
                val lambda = ZoomQamViewModelSetSpeedLambda(model, completion as Continuation<Any?>)
                // Throws ClassCastException when p is not a Number.
                lambda.speed = (p as Number).toFloat()
                return lambda
        }
}
