/*
 * Runs SuspendedWork.perform once as a two-argument suspend lambda and finishes with Unit. invoke
 * casts the scope and completion, value builds a fresh instance through create, then starts it
 * with a success result. label is 0 on the first entry and 1 when resumed after perform suspended;
 * a resume in state 1 only rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class ForegroundStartCoroutine(completion: Continuation<Any?>?) :
	SuspendLambda(2, completion),
	Function2<Any?, Any?, Any?> {

	private var label = 0

	@Throws(Throwable::class)
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				val failure = result.exceptionOrNull()
				if (failure != null) {
					throw failure
				}
				// Set before the call, so a resumption enters state 1 instead of running perform
				// again.
				label = 1
				if (SuspendedWork.perform(
						this
					) === COROUTINE_SUSPENDED
				) {
					return COROUTINE_SUSPENDED
				}
			}
			1 -> {
				val failure = result.exceptionOrNull()
				if (failure != null) {
					throw failure
				}
			}
			else -> {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
		}
		return Unit
	}

	override fun create(
		value: Any?,
		completion: Continuation<*>
	): Continuation<Unit> {
		return ForegroundStartCoroutine(completion as Continuation<Any?>)
	}

	private fun value(
		scope: CoroutineScope,
		completion: Continuation<*>
	): Any? {
		// A new instance per invocation gives each run its own label.
		return (create(
			scope,
			completion
		) as ForegroundStartCoroutine).invokeSuspend(
			Result.success(Unit)
		)
	}

	override fun invoke(
		scope: Any?,
		completion: Any?
	): Any? {
		return value(
			scope as CoroutineScope,
			completion as Continuation<*>
		)
	}
}
