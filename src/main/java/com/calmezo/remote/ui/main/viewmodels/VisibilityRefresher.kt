/*
 * A suspend lambda over ReceiverScope that asks its MedallionViewModel to refresh interface
 * visibility and then completes with Unit. Calling invoke goes through create, so each run uses a
 * fresh instance bound to the same model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.ReceiverScope

internal class VisibilityRefresher(
    private val model: MedallionViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ReceiverScope, Continuation<Unit>, Any?> {


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The receiver is not used; the refresh depends only on the captured model.
        model.addInterfaceVisibilityObserverRefreshVisibility()
        return Unit
    }

    private fun execute(receiver: ReceiverScope, completion: Continuation<Unit>): Any? =
        (create(receiver, completion) as VisibilityRefresher).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        VisibilityRefresher(model, completion as Continuation<Any?>)

    override fun invoke(p1: ReceiverScope, p2: Continuation<Unit>): Any? = execute(p1, p2)

}
