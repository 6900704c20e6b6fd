// SuspendLambda and the view model's scope are not visible from here without this.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import common.QamType
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A hand-written two-argument suspend lambda that receives a QamType; each call goes through
 * create, so every value is handled by its own fresh instance.
 */
@Suppress("SpellCheckingInspection")
private class QamFoundCollector(private val model: RemoteQamViewModel, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<QamType, Continuation<Unit>, Any?>
{
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val qamFoundCollector = QamFoundCollector(model, completion as Continuation<Any?>)
        qamFoundCollector.data = value
        return qamFoundCollector as Continuation<Unit>
    }

    /**
     * Builds a fresh instance via create and runs it at once with a successful Unit result.
     */
    override fun invoke(found: QamType, continuation: Continuation<Unit>): Any? {
        return create(found, continuation).let { (it as QamFoundCollector).invokeSuspend(Result.success(Unit)) }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before data is read.
        result.getOrThrow()
        val found = data as QamType
        // Launches updateQam only when found differs from the current qamType value, so a repeated
        // value does nothing.
        if (model.qamType.value != found) model.mainScope.launch { updateQam(model, found) }
        return Unit
    }

    /**
     * Set by create before invokeSuspend reads it.
     */
    private var data: Any? = null
}
