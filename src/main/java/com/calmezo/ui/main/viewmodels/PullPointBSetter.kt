/*
 * Wraps a single assignment of a float to the model's pullPointB as a two-argument suspend
 * function object. invoke calls create to build a fresh instance holding the argument, then runs
 * invokeSuspend on it right away, so the assignment completes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that applies a new pull point B value to the zoom view model.
internal class PullPointBSetter
(
	private val model: ZoomQamViewModel,
	completion: Continuation<Any?>?
) :
	SuspendLambda(2, completion),
	Function2<Float, Continuation<Unit>, Any?> {
	private var value: Float = 0f
	override fun invokeSuspend(result: Result<Any?>): Any {
		// A failed result throws here, which skips the assignment.
		result.getOrThrow()
		model.pullPointB = value
		return Unit
	}

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val lambda: PullPointBSetter = PullPointBSetter(model, completion as Continuation<Any?>)
		// Any Number is accepted, so an Int 3 is stored as 3.0f.
		lambda.value = (value as Number).toFloat()
		return lambda;
	}

	override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
		return (create(p1, p2) as PullPointBSetter).invokeSuspend(Result.success(Unit))
	}
}
