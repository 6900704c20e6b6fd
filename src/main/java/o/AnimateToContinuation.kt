/*
 * Implements a two-argument suspending function that takes a progress number and passes one minus
 * it to the controller's progress value. Each call to invoke makes a fresh instance that holds the
 * number, then runs that instance's body at once, with no point where it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AnimateToContinuation(
    private val processed: ProgressController,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var progress: Float = 0f

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption rethrows its exception
        result.getOrThrow()

        val f = progress
        val round = processed.progressValue()
        // Example: a value of 0.25 becomes 0.75, and 1 becomes 0.
        round.update(1.0f - f)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = AnimateToContinuation(processed, completion as Continuation<Any?>)
        // The value can be any Number; anything else throws ClassCastException.
        next.progress = (value as Number).toFloat()
        return next as Continuation<Unit>
    }

    private fun animate(f: Float, completion: Continuation<Any?>): Any? {
        val next = create(f, completion) as AnimateToContinuation
        return next.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return animate((p1 as Number).toFloat(), p2 as Continuation<Any?>)
    }
}
