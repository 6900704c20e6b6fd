/*
 * Builds a new OffSpeedLiveData over the wrapped model on each invoke; updateOffSpeed recomputes
 * the model's off-speed flag from VideoSettings, which are read only at that call.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.settings.VideoSettings
import o.getCurrentAdIndexInAdGroup
import shared.OffSpeedLiveData

class AudioQamViewModelTeardownAction(
        private val value: AudioQamViewModel
) : () -> getCurrentAdIndexInAdGroup<Boolean> {

  override operator fun invoke() = buildTeardown()

  fun buildTeardown(): getCurrentAdIndexInAdGroup<Boolean> = OffSpeedLiveData(value)

  companion object {

    @JvmStatic
    fun updateOffSpeed(model: AudioQamViewModel) {
      applyOffSpeed(model)
    }

    // Off-speed when the speed effect is on or capture and playback frame rates differ.
    private fun applyOffSpeed(model: AudioQamViewModel) {
      val offSpeed = model.isOffSpeed
      // Example: effect off, capture 60 and playback 30 gives true; effect off with both at 30
      // gives false.
      offSpeed.ServiceStartNotAllowedException(
              VideoSettings.isSpeedEffectEnabled() ||
                      VideoSettings.getCaptureFrameRate() != VideoSettings.getPlaybackFrameRate()
      )
    }
  }

}
