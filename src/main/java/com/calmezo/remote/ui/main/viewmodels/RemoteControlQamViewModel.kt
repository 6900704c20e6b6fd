package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

class RemoteControlQamViewModel {

    /**
     * Returns a suspend block; nothing refreshes until a caller launches it.
     */
    private fun launchFeature(enabled: Boolean): suspend CoroutineScope.() -> Unit = {
        when (enabled) {
            true -> {
                RemoteFeature.refresh()
            }
            false -> {
            }
        }
    }
}
