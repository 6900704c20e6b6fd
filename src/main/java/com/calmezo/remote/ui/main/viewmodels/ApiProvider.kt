/*
 * Builds a getCurrentAdIndexInAdGroup<Int> observer that recomputes the view model's isOffSpeed
 * flag from VideoSettings, ignoring the value it receives. invoke and createObserver each return a
 * new observer, and both route through the static handleChange.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.settings.VideoSettings

import o.connectToServices
import o.getCurrentAdIndexInAdGroup

class ApiProvider internal constructor(private val viewModel: RemoteAudioQamViewModel) :
    connectToServices(0), Function0<getCurrentAdIndexInAdGroup<Int>> {

    override fun invoke(): getCurrentAdIndexInAdGroup<Int> = createObserver()

    fun createObserver(): getCurrentAdIndexInAdGroup<Int> = getCurrentAdIndexInAdGroup { handleChange(viewModel) }

    companion object {
        @JvmStatic
        fun handleChange(model: RemoteAudioQamViewModel) {
            updateOffSpeed(model)
        }

        // Off-speed when forced by the settings or when the two rates differ
        private fun updateOffSpeed(model: RemoteAudioQamViewModel) {
            // With the flag not forced, a capture rate of 60 and a playback rate of 30 still pass
            // true.
            model.isOffSpeed.ServiceStartNotAllowedException(
                VideoSettings.isOffSpeedForced() || VideoSettings.getCaptureRate() != VideoSettings.getPlaybackRate()
            )
        }
    }
}
