@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import common.Curves
import common.Motion
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SpeedCoroutine(
    private val model: RemoteFocusQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Float, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption rethrows here, before speed is changed.
        result.throwOnFailure()

        // Tilt is squared, so 0.5 and -0.5 both give a curve input of 0.75, and zero tilt gives 1.
        val sample = Motion.tilt()
        val speedRange = model.speedScale

        // Map the tilt sample onto the speed range through the default curve
        model.speed = Curves.value(
            speedRange,
            Curves.defaultCurve(),
            (1.0f - (sample * sample))
        )

        return Unit
    }

    override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        return create(p1, p2).let { (it as SpeedCoroutine).invokeSuspend(Result.success(Unit)) }
    }

    /**
     * Each call builds a fresh instance bound to the same model.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SpeedCoroutine(model, completion as Continuation<Any?>)
}
