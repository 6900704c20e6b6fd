/*
 * Adapts a getNotMetNetworkRequirements into a no-argument callback; each invoke calls its
 * ForegroundServiceStartNotAllowedException method once.
 */
package com.calmezo.ui.player

import o.connectToServices
import common.MediaProcessor as getNotMetNetworkRequirements

class PlayerFragmentViewModelAction(private val completeResetDefinition: getNotMetNetworkRequirements) :
    connectToServices(0), Function0<Unit> {
    override fun invoke() {
        completeResetDefinition.ForegroundServiceStartNotAllowedException()
    }
}
