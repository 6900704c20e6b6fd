/*
 * Acts as a suspend function that takes a Float and writes one minus it into the view model's
 * pullPointB. invoke builds a fresh instance through create, which stores the argument in f, then
 * runs invokeSuspend directly, so the write happens without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PullPointBUpdate(

    private val model: RemoteFocusQamViewModel,
    completion: Continuation<Any?>?

) : SuspendLambda(2, completion), Function2<Float, Continuation<Unit>, Any?> {

    /**
     * Set only by create; an instance made by the constructor alone keeps 0.
     */
    private var f: Float = 0f

    override fun invokeSuspend(output:Any?): Any? {
        // A failed result carries the exception to rethrow
        if (output is Result.Failure) {
            throw output.exception
        } else {
            // Inverts the value, so an argument of 0.25 stores 0.75.
            model.pullPointB = 1f - f
            return Unit
        }
    }
    override fun create(settings : Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance, so every argument lands in a separate f.
        return PullPointBUpdate(model, completion as Continuation<Any?>).also { continuation ->
            continuation.f = (settings as Number).toFloat()
        }
    }

    override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PullPointBUpdate).invokeSuspend(Unit)
    }
}
