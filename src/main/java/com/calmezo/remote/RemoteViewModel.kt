package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.coroutineScope

internal class RemoteViewModel {
    suspend fun closeRemote() {
        coroutineScope {
            // Only a running remote feature is switched off and moved to the closed state.
            if (RemoteFeature.isRunning()) {
                RemoteFeature.report(RemoteFeature.Reason.USER_REMOTE_CONTROL_OFF)
                RemoteFeature.updateState(RemoteFeature.State.CLOSED)
            }
            // Session release and callback clearing run even when the remote feature was not
            // running.
            RemoteFeature.releaseSession()
            RemoteFeature.clearCallbacks()
        }
    }
}
