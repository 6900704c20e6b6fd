/*
 * Exposes the audio-button click as a no-argument function; invoking it forwards to
 * qamViewModel.onAudioButtonClicked.
 */
package com.calmezo.remote.ui.main

import o.connectToServices

class AudioButtonClickAction(
    private val f: RemoteControlFragment
) : connectToServices(0), Function0<Unit> {
    
    override fun invoke() {
        clickAudioButton()
    }
    
    fun clickAudioButton() {
        f.qamViewModel.onAudioButtonClicked()
    }
}
