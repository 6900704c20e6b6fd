/*
 * Runs one suspending step as a coroutine body: it prepares RemoteData, then asks RemoteFeature to
 * request SampleType.CONTROLS, passing itself as the continuation. If the request suspends, a
 * later resume re-enters invokeSuspend, which then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.activity

import com.calmezo.features.RemoteFeature
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import o.SampleType

internal class ValueCoroutine(completion: Continuation<Unit>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 = not started, 1 = resumed after the suspending request
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // A failure passed to the first step is rethrown here, before any work starts.
            result.getOrThrow()
            RemoteData.prepare()
            val found = SampleType.CONTROLS
            // The label is set before the call so that a resume takes the second branch and does
            // not run prepare again.
            label = 1
            if (RemoteFeature.request(found, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label == 1) {
            // On resume, a failed request is thrown here as an exception, and a successful value
            // is discarded.
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ValueCoroutine(completion as Continuation<Unit>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invoke starts a new instance with a label of 0, so separate runs share no state.
        return (create(p1, p2) as ValueCoroutine).invokeSuspend(Result.success(Unit))
    }
}
