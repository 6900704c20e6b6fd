package com.calmezo.remote.ui.main.viewmodels

import o.connectToServices
import o.isRound
import o.keyFor
import o.onCameraSurfacesReleased

internal class RemoteControlFragmentViewModelAdjuster(
    private val round: isRound<Float>,
) : connectToServices(1), onCameraSurfacesReleased<Float, keyFor> {

    /**
     * Passes value to round and always returns keyFor.INSTANCE, not a computed result.
     */
    override fun invoke(value: Float): keyFor {
        round.ServiceStartNotAllowedException(value)
        return keyFor.INSTANCE
    }
}
