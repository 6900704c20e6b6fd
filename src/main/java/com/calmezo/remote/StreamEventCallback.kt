package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.delay

/**
 * Waits the given number of seconds, then stops the remote server if the remote feature is enabled.
 */
internal suspend fun streamEventCallback(value: Long, connection: RemoteConnection) {
    // delay counts milliseconds, so 5 seconds waits 5000; non-positive values do not wait.
    delay(value * 1000)
    if (RemoteFeature.IS_ENABLED) {
        connection.remoteServer?.stop()
    }
}
