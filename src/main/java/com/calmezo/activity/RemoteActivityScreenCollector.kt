/*
 * Runs a suspending block that passes Screen.valueFlow() through a
 * RemoteActivityScreenValueHandler bound to the activity, built as a two-argument SuspendLambda
 * state machine. invoke makes a fresh instance through create and starts it, and invokeSuspend
 * uses label to tell the first entry from the resume after suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.activity

import com.calmezo.features.Screen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

internal class RemoteActivityScreenCollector internal constructor(
    private val activity: RemoteActivity,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started; 1 means the collection call was issued and a resume only checks its
     * outcome.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so that a later resume lands in state 1 instead of starting
                // the collection again.
                label = 1
                // Collects the screen flow through the handler; suspends until collection ends.
                if (clearRemoteLibraryVersion.value(
                        setRemoteProtobufVersion.value(
                            Screen.valueFlow(),
                            RemoteActivityScreenValueHandler(activity, null)
                        )
                    ).TargetApi(setDeviceSingleCmd.INSTANCE, this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after suspension: rethrows a failure from collection, otherwise falls
            // through to return Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoteActivityScreenCollector(activity, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RemoteActivityScreenCollector).invokeSuspend(Result.success(Unit))
    }
}
