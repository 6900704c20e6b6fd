package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

/**
 * Its notifier is a suspend lambda, so it must run inside a coroutine.
 */
class RemoteConnection {

    // Sends a Unit signal to the remote feature's update channel.
    private val notifyRemoteFeature: suspend CoroutineScope.() -> Unit = {
        RemoteFeature.updateEvents().emit(Unit)
    }

}
