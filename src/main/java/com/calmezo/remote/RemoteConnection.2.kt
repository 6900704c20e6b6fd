package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

/**
 * The block's type fits CoroutineScope.launch, so it can be launched directly.
 */
class RemoteConnection {

    // Coroutine block that emits a single Unit signal into RemoteFeature's shared stream
    private val signalRemoteFeature: suspend CoroutineScope.() -> Unit = {
        RemoteFeature.signals().emit(Unit)
    }
}
