/*
 * A two-argument suspend lambda that, on each invoke, creates a fresh instance bound to the same
 * view model and runs its body, which refreshes that model's banners.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that refreshes the view model's banners each time it is invoked.
 */
internal class UpdateBannersCoroutine(
    private val model: LutQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2, completion
),
    Function2<String, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure result before the refresh runs.
        result.getOrThrow()
        model.updateBanners()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is dropped, so only the model is carried over.
        return UpdateBannersCoroutine(this.model, completion as Continuation<Any?>)
    }

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        // Starting with a success result means getOrThrow never throws on this path.
        return (create(p1, p2) as UpdateBannersCoroutine).invokeSuspend(Result.success(Unit))
    }
}
