/*
 * Sets a blue correction on a ColorViewModel through a two-argument suspend function. create
 * copies the Float argument into a fresh instance bound to the same view model, and invoke runs
 * that copy's invokeSuspend directly, which writes the value and then calls checkColorDefaults.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that applies a blue correction value to the [ColorViewModel]
 * and then re-checks the color defaults.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal class ColorViewModelSetBlueCorrectionLambda(private val value: ColorViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Float, Continuation<Unit>, Any?> {
    private var blueCorrection: Float = 0.0f

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Rethrows a failed resume result before the view model is touched.
        `$result`.getOrThrow()
        value.blueCorrection = blueCorrection
        value.checkColorDefaults()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val invoke = ColorViewModelSetBlueCorrectionLambda(this.value, completion as Continuation<Any?>)
        // The argument arrives as Any?, so an Int 2 becomes 2.0f, and a non-number fails the cast.
        invoke.blueCorrection = (value as Number).toFloat()
        return invoke
    }

    override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
        return (create(
            p1,
            p2
        ) as ColorViewModelSetBlueCorrectionLambda).invokeSuspend(Result.success(Unit))
    }
}
