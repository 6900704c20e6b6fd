package com.calmezo.remote.ui.main

import o.connectToServices
import o.navigateToDestination

class AudioButtonClickAction(
    private val f: RemoteControlFragment
) : connectToServices(0), navigateToDestination<Unit> {
    
    override fun invoke() {
        // Same effect as calling clickAudioButton directly; nothing is added around it.
        clickAudioButton()
    }
    
    fun clickAudioButton() {
        f.qamViewModel.onAudioButtonClicked()
    }
}
