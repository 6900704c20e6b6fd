package com.calmezo.remote.ui.main.viewmodels

import o.connectToServices
import o.isRound

internal class RemoteControlFragmentViewModelAdjuster(
    private val round: isRound<Float>,
) : connectToServices(1), Function1<Float, Unit> {

    /**
     * Passes value to round and always returns Unit, not a computed result.
     */
    override fun invoke(value: Float): Unit {
        round.ServiceStartNotAllowedException(value)
        return Unit
    }
}
