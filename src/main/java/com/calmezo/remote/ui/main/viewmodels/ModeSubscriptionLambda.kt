/*
 * Resets the view model's subscription each time a mode value is received. invoke calls create to
 * build a fresh instance holding the mode in value, then runs invokeSuspend on that instance right
 * away, passing a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import common.QamType as Mode

// Drops the current subscription on every mode change and subscribes again when the mode is MODE.
internal class ModeSubscriptionLambda(
    private val model: RemoteModeQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Mode, Continuation<Any?>, Any?> {

    /**
     * Set only by create and read by invokeSuspend, so it stays null on the instance that is first
     * constructed.
     */
    private var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure carried in result before the subscription calls run.
        result.getOrThrow()
        val mode = value as Mode
        model.unsubscribe()
        if (mode == Mode.MODE) {
            model.subscribe()
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ModeSubscriptionLambda(model, completion as Continuation<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Mode, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ModeSubscriptionLambda).invokeSuspend(Result.success(Unit))
    }
}
