/*
 * Returns the audio meter view model's current source name, read fresh each time it is invoked.
 */
package com.calmezo.remote.ui.main

import o.connectToServices

class AudioSourceNameGetter(
    private val f: RemoteControlFragment
) : connectToServices(0), Function0<String> {
    
    override fun invoke(): String {
        return audioSourceName()
    }
    
    fun audioSourceName(): String {
        // A null or non-String value makes this cast throw.
        return f.audioMeterViewModel.getAudioSourceName().value as String
    }
}
