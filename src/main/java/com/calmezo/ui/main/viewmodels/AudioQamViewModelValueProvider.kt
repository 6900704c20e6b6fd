/*
 * Gives the audio QAM view model an Int-typed value through Function0, where invoke delegates to
 * value and value hands the model to setAskingAttribution. The companion's refresh works out the
 * isOffSpeed flag again from VideoSettings.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.settings.VideoSettings
import o.connectToServices
import o.getCurrentAdIndexInAdGroup
import o.isRound
import o.setAskingAttribution

class AudioQamViewModelValueProvider internal constructor(
    private val model: AudioQamViewModel
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Off-speed when the settings force it or the two frame rates differ.
        private fun applyOffSpeed(model: AudioQamViewModel) {
            val offSpeed: isRound<Boolean> = model.isOffSpeed
            // For example, a capture rate of 60 with a playback rate of 30 passes true even when
            // nothing forces it; equal rates with no forcing pass false.
            offSpeed.ServiceStartNotAllowedException(
                VideoSettings.forcesOffSpeed() ||
                    VideoSettings.captureFrameRate() != VideoSettings.playbackFrameRate()
            )
        }

        @JvmStatic
        fun refresh(model: AudioQamViewModel) {
            applyOffSpeed(model)
        }
    }

    override operator fun invoke(): getCurrentAdIndexInAdGroup<Int> = value()

    fun value(): getCurrentAdIndexInAdGroup<Int> = setAskingAttribution(model)
}
