/*
 * Re-runs model.refreshProLabelsVisibility each time a Boolean arrives, pairing it with
 * model.ramen.unlockedFeatures() read at that moment. Each call builds a fresh instance through
 * create and completes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ProLabelsRefresher(
    private val model: LiveAnalyticsQamViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    private var label: Int = 0
    private var value: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The features are fetched again on every emission, so each refresh uses their value at
        // that point.
        model.refreshProLabelsVisibility(model.ramen.unlockedFeatures(), value)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProLabelsRefresher(model, completion as Continuation<Any?>).also { it.value = value as Boolean }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ProLabelsRefresher).invokeSuspend(Result.success(Unit))
}
