/*
 * Runs the view model's banner refresh as a two-argument suspend function: invoke casts its
 * arguments, create binds a fresh instance to the same model, and invokeSuspend performs the
 * update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Suspend lambda (Boolean) -> Unit that refreshes the view model's banners.
internal class UpdateBannersLambda(
    private val model: LutQamViewModel,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Rethrows any failure carried in result before refreshing, then returns Unit at once.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        model.updateBanners()
        return Unit
    }

    /**
     * The Boolean argument is ignored, so every value leads to the same refresh.
     */
    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> =
        UpdateBannersLambda(model, completion as Continuation<Any?>)

    private fun invoke(value: Boolean, completion: Continuation<Unit>): Any? =
        (create(value, completion) as UpdateBannersLambda).invokeSuspend(Result.success(Unit))

    /**
     * Casting fails on a non-Boolean first argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Boolean, p2 as Continuation<Unit>)
}
