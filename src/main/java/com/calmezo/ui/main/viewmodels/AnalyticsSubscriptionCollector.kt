/*
 * Handles each selected QamSection as a two-argument suspend function: it awaits
 * model.unsubscribe, and then awaits model.subscribe only when the section is LIVE_ANALYTICS.
 * invoke builds a fresh instance through create, which stores the section in value, and starts it.
 * label records the suspension point that a resumed call returns to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import common.QamType as QamSection

/**
 * Снимает подписки аналитики и подписывается заново,
 * если выбран раздел QamSection.LIVE_ANALYTICS.
 */
internal class AnalyticsSubscriptionCollector(
    private val model: LiveAnalyticsQamViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * 0 is the first run, 1 resumes after unsubscribe, 2 resumes after subscribe, and any other
     * value throws.
     */
    private var label: Int = 0
    private var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state: QamSection?
        when (label) {
            0 -> {
                result.getOrThrow()
                val it = value as QamSection?
                value = it
                // label is set before the call, so a resumption after a suspended unsubscribe
                // enters state 1, goes straight to the section check and does not unsubscribe
                // again.
                label = 1
                if (model.unsubscribe(this) == suspended) return suspended
                state = it
            }
            1 -> {
                // The section survives suspension only through value, which is why state 0 writes
                // it back there.
                state = value as QamSection?
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state == QamSection.LIVE_ANALYTICS) {
            // value is cleared because no later state reads the section.
            value = null
            this.label = 2
            if (model.subscribe(this) == suspended) return suspended
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AnalyticsSubscriptionCollector(model, completion as Continuation<Any?>).also { it.value = value }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1 as QamSection?, p2) as AnalyticsSubscriptionCollector).invokeSuspend(Result.success(Unit))
}
