package com.calmezo.remote.ui.settings.viewmodels

import o.clearConnections
import o.connectToServices
import o.isRound
import o.keyFor
import o.onCameraSurfacesReleased

internal class DevicePanelBooleanSetter(private val target: isRound<Boolean>) : onCameraSurfacesReleased<Boolean?, keyFor>, connectToServices(1) {

    /**
     * Always returns keyFor, whatever p1 is; the value goes to update.
     */
    override fun invoke(p1: Boolean?): keyFor {
        update(p1)
        return keyFor
    }

    /**
     * Null is forwarded as is, to clearConnections before target.
     */
    fun update(p1: Boolean?) {
        clearConnections.SuppressLint(p1)
        target.ServiceStartNotAllowedException(p1)
    }
}
