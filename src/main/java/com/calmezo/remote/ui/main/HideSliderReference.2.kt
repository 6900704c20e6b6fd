package com.calmezo.remote.ui.main

import o.stopDynamicLinkLoadPresetRequestObserver
import o.updateSurfaceMediaFrameRate

// Bound reference to hideSlider(); its boolean result is discarded.
class HideSliderReference(remoteControlFragment: Any?) : stopDynamicLinkLoadPresetRequestObserver(0, remoteControlFragment, updateSurfaceMediaFrameRate::class.java, "hideSlider", "hideSlider()Z", 8), Function0<Any> {
    private fun callHideSlider() {
        (receiver as updateSurfaceMediaFrameRate).hideSlider()
    }

    override fun invoke(): Any {
        callHideSlider()
        // Callers always get Unit back, never the Boolean hideSlider reports, so its result
        // cannot be checked through this reference.
        return Unit
    }
}
