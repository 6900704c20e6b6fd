/*
 * Runs the model's checkWbBanner as a two-argument suspend lambda, and it ignores the String
 * argument it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that re-checks the white balance banner of [model]. */
internal class WhiteBalanceViewModelCheckBannerCoroutine(
    private val model: WhiteBalanceViewModel,
    completion: Continuation<Any?>) : SuspendLambda(2, completion), Function2<String, Continuation<Unit>, Any?> {

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // A failed resume result rethrows its exception, so the banner check is skipped.
        if (`$result`.isFailure) throw `$result`.exceptionOrNull()!!

        model.checkWbBanner()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only model carries over into the copy, and the incoming value is discarded.
        return WhiteBalanceViewModelCheckBannerCoroutine(model, completion as Continuation<Any?>)
    }

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        // Each call builds a fresh copy through create and runs it at once with a success result,
        // so the check completes without suspending.
        return (create(p1, p2) as WhiteBalanceViewModelCheckBannerCoroutine).invokeSuspend(Result.success(Unit))
    }
}
