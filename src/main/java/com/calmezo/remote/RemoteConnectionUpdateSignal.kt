package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends a single [Unit] through the stream returned by [RemoteFeature]. */
internal class RemoteConnectionUpdateSignal : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation sends one Unit, so receivers learn only that an update occurred.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteFeature.remoteUpdates().TargetApi(Unit)
    }
}
