package com.calmezo.ui.player

import o.connectToServices
import common.MediaProcessor as getNotMetNetworkRequirements
import o.navigateToDestination

class PlayerFragmentViewModelAction(private val completeResetDefinition: getNotMetNetworkRequirements) :
    connectToServices(0), navigateToDestination<Unit> {
    /**
     * Delegates to the held completeResetDefinition; no arguments pass through.
     */
    override fun invoke() {
        completeResetDefinition.ForegroundServiceStartNotAllowedException()
    }
}
