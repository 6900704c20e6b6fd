/*
 * Wraps ToneColorViewModel.refreshBanners as a suspend function of a Boolean whose value is
 * ignored; invoke copies itself onto the given continuation through create, then runs the body
 * straight away without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that refreshes the model's banners each time it is invoked with a Boolean value. */
internal class RefreshBannersFirst internal constructor(
    private val model: ToneColorViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Boolean, Continuation<Unit>, Any?> {

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshBannersFirst).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance, bound to the same model as this one.
        return RefreshBannersFirst(model, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in before the model is touched.
        result.getOrThrow()
        model.refreshBanners()
        return Unit
    }
}
