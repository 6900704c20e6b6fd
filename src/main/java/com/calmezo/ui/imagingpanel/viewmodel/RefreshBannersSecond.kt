/*
 * Wraps ToneColorViewModel.refreshBanners as a suspend function of a String whose text is never
 * read; invoke builds a new instance through create on the given continuation and runs its body at
 * once, returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that refreshes the model's banners each time it is invoked with a String value. */
internal class RefreshBannersSecond internal constructor(
    private val model: ToneColorViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<String, Continuation<Unit>, Any?> {

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshBannersSecond).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance per call keeps the shared model but takes the new completion.
        return RefreshBannersSecond(model, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, so banners are not refreshed.
        result.getOrThrow()
        model.refreshBanners()
        return Unit
    }
}
