package com.calmezo.remote

import com.calmezo.activity.CalmezoActivity
import com.calmezo.features.RemoteFeature
import com.calmezo.features.RemoteNetworks
import kotlinx.coroutines.delay

internal suspend fun RemoteViewModel.pairAfterDelay(activity: CalmezoActivity) {
    // The checks below run after this 2-second wait, so they read the feature and network state
    // then, not at call time.
    delay(2000)
    // Pairing only starts while the remote feature is on and a network is reachable; otherwise the feature is switched off
    if (!RemoteFeature.isEnabled() || !RemoteNetworks.isNetworkAvailable(activity)) {
        RemoteFeature.write(false)
        return
    }
    startPairingService(activity)
}
