/*
 * Runs Source.fetch for one source and index inside a CoroutineScope, then returns Unit. invoke
 * builds a fresh copy through create and starts it. label records whether the fetch has begun, so
 * a resume after suspension lands in state 1.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.Result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class UnshuffledOrderCoroutine(
    private val source: Source,
    private val index: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                if (result is Failure) {
                    throw result.exception
                }
                // Set before fetch runs, so that if fetch suspends, the later resume enters state
                // 1 instead of fetching again.
                label = 1
                val fetchResult = Source.fetch(source, index, this)
                // A suspended fetch passes the marker up to the caller; otherwise its value is
                // dropped and Unit is returned.
                if (fetchResult === COROUTINE_SUSPENDED) {
                    return fetchResult
                }
            }
            1 -> {
                if (result is Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return UnshuffledOrderCoroutine(source, index, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as UnshuffledOrderCoroutine).invokeSuspend(Unit)
    }

    private var label = 0
}
