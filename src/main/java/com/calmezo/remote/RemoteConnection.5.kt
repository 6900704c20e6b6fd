package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

/**
 * Sending needs a CoroutineScope receiver and must run inside a coroutine.
 */
class RemoteConnection {

    /**
     * Passes a Unit signal on to the remote feature's signal stream.
     */
    private val sendSignal: suspend CoroutineScope.() -> Unit = {
        RemoteFeature.signals.TargetApi(Unit)
    }
}
