/*
 * Reports a frozen capturer and then switches the remote feature into the FROZEN capturer state
 * inside a coroutine scope. When a message is present, it is logged to Crashlytics and sent over
 * the connection as a FROZEN event. The suspend-lambda protocol is implemented by hand: invoke
 * builds a fresh instance through create, then starts invokeSuspend, and label tracks whether a
 * run is starting or resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CapturerFrozenCallback(
    private val message: String?,
    private val connection: RemoteConnection,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Running on a new copy keeps label at 0, so every invocation starts from the beginning.
        return (create(scope, completion) as CapturerFrozenCallback).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CapturerFrozenCallback(message, connection, completion as Continuation<Any?>)
    }

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                message?.let {
                    FirebaseCrashlytics.getInstance().log("onCapturerFreezed $it")
                    connection.sendCapturerEvent(RemoteConnection.CapturerEvent.FROZEN, it)
                }
                // Set before the call, so a resume after suspension lands in branch 1 and does not
                // send the event again.
                label = 1
                // Suspends until the feature has switched to the frozen state
                if (RemoteFeature.setCapturerState(
                        RemoteFeature.CapturerState.FROZEN,
                        this,
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // On resume, any failure from setCapturerState is rethrown here; otherwise the block
            // completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
