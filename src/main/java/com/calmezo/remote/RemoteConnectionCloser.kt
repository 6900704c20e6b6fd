/*
 * Runs as a two-argument coroutine body that moves the remote feature to the CLOSED connection
 * state, then releases the connection's video surface and renderer, logs the peer and ICE
 * disconnect and failure counters, and zeroes them. invoke builds a fresh instance through create
 * and starts it with a successful Unit result. invokeSuspend dispatches on label, so the cleanup
 * after the state change runs only once setConnectionState has completed, either at once or after
 * it suspends and is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.calmezo.firebase.CalmezoAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the remote feature, releases the connection's video resources and
 * reports the disconnect statistics before resetting them.
 */
internal class RemoteConnectionCloser(
    private val connection: RemoteConnection,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // State machine position: 0 = not started, 1 = resumed after closing the feature
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RemoteConnectionCloser(connection, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as RemoteConnectionCloser)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val feature = RemoteFeature.INSTANCE
                RemoteFeature.ensureViewModelStore()
                // label is set to 1 before the call so that, if setConnectionState suspends, the
                // later resume skips the state change and goes straight to cleanup.
                label = 1
                if (feature.setConnectionState(
                        RemoteFeature.ConnectionState.CLOSED,
                        this,
                    ) === COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
            }
            // getOrThrow rethrows a failure delivered on resume, so release and logging are
            // skipped if closing the feature failed.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        connection.videoSurface?.release()
        connection.videoRenderer?.release()
        CalmezoAnalytics.logRemoteServiceDisconnected(
            connectionType = connection.connectionType,
            hadDisconnected = connection.peerDisconnectedCount,
            hadFailed = connection.peerFailedCount,
            hadIceDisconnected = connection.iceDisconnectedCount,
            hadIceFailed = connection.iceFailedCount,
        )
        // Counters are zeroed only after logging, so the report carries the values accumulated
        // before this close.
        connection.peerDisconnectedCount = 0
        connection.peerFailedCount = 0
        connection.iceDisconnectedCount = 0
        RemoteFeature.getType(0)
        connection.iceFailedCount = 0
        return Unit
    }
}
