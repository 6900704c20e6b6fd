// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import com.calmezo.features.RemoteFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/* Coroutine body that passes the first two meter values on to RemoteFeature. */
internal class MeterValuesLambda(
        private val values: FloatArray,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Runs the body when the coroutine resumes; it never suspends, so it completes in a single
     * call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in on resumption before updating the meter.
        result.getOrThrow()
        // Only indexes 0 and 1 are read, so an array shorter than two throws; toInt truncates
        // toward zero, so 3.9f gives 3.
        RemoteFeature.updateAudioMeter(values[0].toInt(), values[1].toInt())
        return Unit
    }

    override fun create(/* synthetic */ obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Makes a fresh instance that shares the same values array and ignores obj.
        return MeterValuesLambda(values, completion as Continuation<Any?>)
    }

    override fun invoke(/* synthetic */ coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Starts the new instance with a successful Unit result, so the update runs synchronously
        // inside invoke.
        return (create(coroutineScope, completion) as MeterValuesLambda).invokeSuspend(Result.success(Unit))
    }
}
