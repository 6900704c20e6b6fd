// The coroutine runtime base classes and Result helpers used here are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Serves as a one-shot suspend lambda on a Boolean that, when run, calls checkWbBanner on the
 * captured view model. create builds a fresh instance holding the same model, and invoke runs it
 * straight away.
 */
internal class WhiteBalanceSaveContinuation(private val model: WhiteBalanceViewModel, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Boolean, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WhiteBalanceSaveContinuation(model, completion)
    }

    override operator fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as WhiteBalanceSaveContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // A failed resume rethrows here, before the banner check.
        `$result`.throwOnFailure()
        // The Boolean given to invoke is never read, so this runs for either value.
        model.checkWbBanner()
        return Unit
    }
}
