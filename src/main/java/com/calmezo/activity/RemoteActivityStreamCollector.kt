/*
 * Collects an activity's event stream as a suspending block that takes a scope. `invokeSuspend`
 * steps through states kept in `label`. On first entry it wraps `activity.write().events()` with
 * `onEach` and `RemoteActivityStreamHandler`, transforms it and collects it. If collection
 * suspends it returns `COROUTINE_SUSPENDED` and later resumes in state 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.activity

import common.DefaultCollector
import common.EventStream
import common.StreamActions
import common.StreamTransforms
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal
class RemoteActivityStreamCollector internal constructor(private val activity: RemoteActivity, completion: Continuation<Any?>?) : SuspendLambda(2, completion) , (CoroutineScope, Continuation<kotlin.Unit>) -> kotlin.Any? {
    // 0: not started yet, 1: resumed after the collection suspended
    private var label = 0

    public override fun invokeSuspend(p1: Result<Any?>): kotlin.Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p1.getOrThrow()
                val events: EventStream = activity.write().events() as EventStream
                val stream = StreamTransforms.transform(StreamActions.onEach(events, RemoteActivityStreamHandler(activity, null)))
                // `label` is set before `collect`, so a resume after suspension takes branch 1
                // rather than collecting again.
                label = 1
                val suspendReturn = stream.collect(DefaultCollector.INSTANCE, this)
                if (suspendReturn === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A failed collection resumes here and is rethrown; on success the method falls
                // through and returns `Unit`.
                p1.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return kotlin.Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val response: Continuation<kotlin.Unit> = RemoteActivityStreamCollector(activity, completion as Continuation<Any?>?)
        return response
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<kotlin.Unit>): kotlin.Any? {
        // Each call builds a fresh instance through `create`, so `label` starts at 0; `create`
        // ignores the scope.
        return (create(p1, p2) as RemoteActivityStreamCollector).invokeSuspend(Result.success(kotlin.Unit))
    }
}
