/*
 * Runs as a coroutine body that copies the view model's current gamma curve position into
 * gammaCurveIndex. create builds a fresh instance and invoke starts it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda of GammaCurveQamViewModel that publishes the current gamma curve position.
internal class GetComponentTypeContinuation(
    private val model: GammaCurveQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in on resumption before the index is written.
        result.getOrThrow()
        model.gammaCurveIndex.value = model.currentGammaCurvePosition
        return Unit
    }

    /**
     * The value argument is ignored, and each call binds a new instance to the same model.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GetComponentTypeContinuation(model, completion as Continuation<Any?>)

    /**
     * Resumes with a success result, so the copy runs without suspending.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as GetComponentTypeContinuation).invokeSuspend(Result.success(Unit))

}
