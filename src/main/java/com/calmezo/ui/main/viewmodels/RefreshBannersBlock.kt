/*
 * Runs as a two-argument suspend block whose body refreshes the model's banners; invoke builds a
 * fresh copy bound to the same model, then runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Coroutine block that ignores its flag argument and refreshes the model's banners.
internal class RefreshBannersBlock(
    private val model: GammaCurveQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Boolean, Continuation<Unit>, Any?> {
    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption is rethrown here, so refreshBanners runs only after a successful
        // start.
        result.getOrThrow()
        model.refreshBanners()
        return Unit
    }

    /**
     * Each copy keeps just the model and the new completion; value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block: RefreshBannersBlock = RefreshBannersBlock(
            model,
            completion as Continuation<Any?>
        )
        return block
    }

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        // The body is started with a success result, so the rethrow step passes on a direct call.
        return (create(p1, p2) as RefreshBannersBlock).invokeSuspend(Result.success(Unit))
    }
}
