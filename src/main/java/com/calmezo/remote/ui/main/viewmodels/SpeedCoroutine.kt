@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import common.Curves
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SpeedCoroutine(
    private val model: RemoteFocusQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Float, Continuation<Unit>, Any?> {
    // The focus speed (0..1) that the camera phone reported.
    private var speed = 0f

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption rethrows here, before speed is changed.
        result.throwOnFailure()

        // The inverse of onFocusSpeedSliderChanged: a speed of 0.5 gives a curve input of 0.75.
        val sample = 1.0f - speed
        val speedRange = model.speedScale

        // Map the sample onto the speed range through the default curve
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
     * Each call builds a fresh instance bound to the same model, holding the collected speed.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SpeedCoroutine(model, completion as Continuation<Any?>).also { it.speed = (value as Number).toFloat() }
}
