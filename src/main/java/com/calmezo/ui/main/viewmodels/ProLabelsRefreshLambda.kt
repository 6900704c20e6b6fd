/*
 * Suspend lambda of two arguments that reads the model's pro features and passes them, with the
 * received Boolean, to refreshProLabelsVisibility. Each invoke makes a fresh copy through create
 * that holds the flag, then runs that copy's body directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that refreshes the pro labels of the view model for the received flag.
internal class ProLabelsRefreshLambda(private val model: GammaCurveQamViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Boolean, Continuation<Unit>, Any?> {
    /**
     * Set only by create on the new copy; the instance receiving invoke keeps false.
     */
    private var value: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in before touching the model.
        result.getOrThrow()
        model.ramen.proFeatures().also { model.refreshProLabelsVisibility(it, value) }
        return Unit
    }

    private fun runWith(value: Boolean, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as ProLabelsRefreshLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProLabelsRefreshLambda(model, completion as Continuation<Any?>).apply { this.value = value as Boolean }
    }

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return runWith(p1, p2)
    }
}
