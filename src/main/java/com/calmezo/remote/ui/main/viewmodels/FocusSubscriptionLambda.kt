/*
 * Switches the view model's focus subscription on or off from a ControlMode, packaged as a
 * two-argument suspend lambda. Each invoke builds a fresh instance through create, stores the mode
 * in found, and then runs invokeSuspend once with a success result, so no suspension happens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote.ui.main.viewmodels

import common.ControlMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FocusSubscriptionLambda(
    private val model: RemoteFocusQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is set only by create. A null mode falls to unsubscribe.
     */
    private var found: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure that was passed in before acting.
        result.getOrThrow()
        // Focus updates are only needed while the focus control is selected
        when (found as ControlMode?) {
            ControlMode.FOCUS -> model.subscribe()
            else -> model.unsubscribe()
        }
        return Unit
    }

    override fun create(found: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = FocusSubscriptionLambda(model, completion as Continuation<Any?>)
        instance.found = found
        return instance as Continuation<Unit>
    }

    /**
     * p2 must be the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = value(p1 as ControlMode?, p2 as Continuation<Unit>)

    private fun value(found: ControlMode?, completion: Continuation<Unit>): Any? {
        val instance = create(found, completion) as FocusSubscriptionLambda
        return instance.invokeSuspend(Result.success(Unit))
    }
}
