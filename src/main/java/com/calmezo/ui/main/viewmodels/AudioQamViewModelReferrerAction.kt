/*
 * Wraps an AudioQamViewModel as a no-argument function whose result is a VideoOnlyLiveData built
 * over it; the companion's static entry passes a video-only flag into that same model.
 */
package com.calmezo.ui.main.viewmodels

import o.getCurrentAdIndexInAdGroup
import shared.VideoOnlyLiveData

class AudioQamViewModelReferrerAction(
        private val value: AudioQamViewModel
) : () -> getCurrentAdIndexInAdGroup<Boolean> {

  /**
   * Each invocation constructs a new instance; nothing is cached between calls.
   */
  override operator fun invoke() = buildReferrer()

  fun buildReferrer(): getCurrentAdIndexInAdGroup<Boolean> = VideoOnlyLiveData(value)

  companion object {

    @JvmStatic
    fun updateVideoOnly(model: AudioQamViewModel, videoOnly: Boolean) {
      setVideoOnly(model, videoOnly)
    }

    // Pushes the new state into the view model's video-only holder.
    private fun setVideoOnly(model: AudioQamViewModel, videoOnly: Boolean) {
      model.isVideoOnly.ServiceStartNotAllowedException(videoOnly)
    }
  }

}
