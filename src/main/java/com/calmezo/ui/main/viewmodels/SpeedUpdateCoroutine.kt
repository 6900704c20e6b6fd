/*
 * Recomputes and applies the model's speed as a two-argument suspend lambda. The generic invoke
 * converts its arguments, builds a fresh instance through create, and runs invokeSuspend on it;
 * that method eases the current fraction and hands the SpeedMath result to model.setSpeed.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.main.viewmodels

import o.ClippingMediaPeriod
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.Result
import o.SpeedMath
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

@Suppress("UNCHECKED_CAST")
internal class SpeedUpdateCoroutine(
    private val model: FocusQamViewModel,
    completion: Continuation<*>,
) : SuspendLambda(2, completion as Continuation<Any?>),
    Function2<Any?, Any?, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return SpeedUpdateCoroutine(model, completion)
    }

    /**
     * Casting throws ClassCastException if p1 is not a Number or p2 is not a Continuation.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = invoke((p1 as Number).toFloat(), p2 as Continuation<*>)

    // Runs the body on a fresh copy bound to the given continuation.
    private fun invoke(
        p1: Float,
        p2: Continuation<*>
    ): Any? = (create(p1, p2) as SpeedUpdateCoroutine).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(
        result: Any?
    ): Any? {
        // A failed resume result is rethrown before any speed is computed.
        if (result is Result.Failure) throw result.exception
        val f = ClippingMediaPeriod.INSTANCE.currentFraction()
        // Inverts the squared fraction, so f = 0.5 gives t = 0.75, f = 0 gives 1, and f = 1 gives
        // 0.
        val t = 1.0F - f * f
        val value = SpeedMath.value(model.speedScale, SpeedMath.referenceValue(), t)
        model.setSpeed(value)
        return Unit.INSTANCE
    }
}
