/*
 * Sets a ColorViewModel's green correction from a Float and then has the model recheck its color
 * defaults. invoke makes a fresh instance through create, which copies the argument into value,
 * and then runs invokeSuspend at once with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ColorGreenCorrectionLambda(
    private val model: ColorViewModel,
    completion: Continuation<ColorGreenCorrectionLambda>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Float, Continuation<Unit>, Any?>
{
    private var value = 0f

    public override fun invokeSuspend(result: Result<Any?>): Any?
    {
        result.getOrThrow()
        model.greenCorrection = value
        // Runs after the assignment, so the check sees the new green correction.
        model.checkColorDefaults()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    {
        val destination = ColorGreenCorrectionLambda(model, completion as Continuation<ColorGreenCorrectionLambda>)
        // Any Number is accepted, so an Int 3 becomes 3.0f.
        destination.value = (value as Number).toFloat()
        return destination
    }

    override fun invoke(
        p1: Float,
        p2: Continuation<Unit>,
    ): Any?
    {
        val result = create(p1, p2) as ColorGreenCorrectionLambda
        return result.invokeSuspend(Result.success<Any?>(Unit))
    }
}
