/*
 * Forwards each incoming number, converted to Int, to
 * liveAnalyticsIndex.ServiceStartNotAllowedException on the model. There is no suspension point,
 * so invokeSuspend finishes in a single run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Передаёт полученный индекс в liveAnalyticsIndex модели. */
internal class ForegroundIndexCollector(
    private val value: LiveAnalyticsQamViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    private var label: Int = 0
    private var index: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        value.liveAnalyticsIndex.ServiceStartNotAllowedException(index)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ForegroundIndexCollector(this.value, completion as Continuation<Any?>).also {
            // Any Number is accepted, and toInt drops a fraction, so 2.7 becomes 2. A non-Number
            // argument throws ClassCastException here.
            it.index = (value as Number).toInt()
        }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ForegroundIndexCollector).invokeSuspend(Result.success(Unit))
}
