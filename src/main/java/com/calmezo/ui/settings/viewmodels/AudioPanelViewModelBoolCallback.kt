package com.calmezo.ui.settings.viewmodels

import o.clearConnections
import o.connectToServices
import o.isRound

internal class AudioPanelViewModelBoolCallback(private val state: isRound<Boolean>) : connectToServices(1), Function1<Boolean, Unit> {
    // Pushes the received value into the wrapped state holder.
    fun update(value: Boolean) {
        clearConnections.SuppressLint(value)
        state.ServiceStartNotAllowedException(value)
    }

    /**
     * Forwards the value through update, then returns the shared Unit.
     */
    public override fun invoke(value: Boolean): Unit {
        update(value)
        return Unit
    }
}
