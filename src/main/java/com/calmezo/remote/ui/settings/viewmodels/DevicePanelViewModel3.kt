package com.calmezo.remote.ui.settings.viewmodels

import o.clearConnections
import o.connectToServices
import o.isRound

internal class DevicePanelViewModel3(private val target: isRound<Boolean>) : Function1<Boolean?, Unit>, connectToServices(1) {

    /**
     * Always returns Unit, whatever p1 is; the value goes to update.
     */
    override fun invoke(p1: Boolean?): Unit {
        update(p1)
        return Unit
    }

    /**
     * Null is forwarded as is, to clearConnections before target.
     */
    fun update(p1: Boolean?) {
        clearConnections.SuppressLint(p1)
        target.ServiceStartNotAllowedException(p1)
    }
}
