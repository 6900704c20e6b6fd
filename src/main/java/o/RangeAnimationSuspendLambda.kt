/*
 * A two-argument suspend lambda that reads the current fraction from ZoomFeatureProvider, turns it
 * into a reversed square, interpolates within the animation's range and passes the result to the
 * animation's target. Each call to invoke first makes a new instance through create, bound to the
 * same animation, and then runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RangeAnimationSuspendLambda(
    private val animation: RangeAnimation,
    completion: Continuation<in RangeAnimationSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Float, Continuation<in Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // rethrows the exception of a failed result
        result.getOrThrow()
        val t = ZoomFeatureProvider.Companion.currentFraction()
        val target = RangeAnimation.targetOf(animation)
        val rangeReference = RangeAnimation.rangeOf(animation)
        val f = RangeInterpolation.endRange()
        // squared fraction, reversed
        val t2 = 1.0f - t * t
        // With t = 0.5, t2 is 1 - 0.25 = 0.75; for t between 0 and 1, t2 falls from 1 to 0 as t
        // grows.
        val seekFraction = RangeInterpolation.value(rangeReference, f, t2)
        target.update(seekFraction)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RangeAnimationSuspendLambda(animation, completion as Continuation<in RangeAnimationSuspendLambda>)
    }

    override fun invoke(p1: Float, p2: Continuation<in Unit>): Any? {
        return createAndInvoke(p1, p2)
    }

    private fun createAndInvoke(t: Float, completion: Continuation<in Unit>): Any? {
        // The new instance is resumed directly with a success result, so the getOrThrow check in
        // invokeSuspend passes.
        val lambda = create(t, completion) as RangeAnimationSuspendLambda
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
