/*
 * A two-argument suspend lambda that takes a float shadow value, stores it rescaled in the model's
 * shadow and then calls checkTonemapDefaults on the model. Each invoke builds a fresh instance
 * through create, which holds the argument, and runs its body at once.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import o.getIterator

internal class ToneMapShadowLambda(
    private val model: ToneMapViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Float, Continuation<Unit>, Any?> {
    /**
     * Raw argument set by create; zero until then.
     */
    private var shadow = .0f

    override fun invokeSuspend(result: Any?): Any? {
        // A result of type getIterator.TargetApi is rethrown before the model is touched.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Rescales the value from [-1, 1] to [0, 1]
        model.shadow = (shadow + 1.0f) / 2.0f
        // Runs after the store, so the check sees the new shadow.
        model.checkTonemapDefaults()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val it = ToneMapShadowLambda(model, completion as Continuation<Any?>)
        // A value that is not a Number throws ClassCastException here.
        it.shadow = (value as Number).toFloat()
        return it
    }

    private fun runWith(shadow: Float, completion: Continuation<Unit>): Any? {
        // Unit as the result skips the rethrow branch, so the body runs synchronously and returns
        // Unit.
        return (create(shadow, completion) as ToneMapShadowLambda).invokeSuspend(Unit)
    }

    override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
        return runWith(p1, p2)
    }
}
