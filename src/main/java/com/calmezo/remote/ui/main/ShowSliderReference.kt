package com.calmezo.remote.ui.main

import o.adjustmentAllowed
import o.stopDynamicLinkLoadPresetRequestObserver

// Bound reference to showSlider(); its boolean result is discarded.
class ShowSliderReference(remoteControlFragment: Any?) : stopDynamicLinkLoadPresetRequestObserver(0, remoteControlFragment, adjustmentAllowed::class.java, "showSlider", "showSlider()Z", 8), Function0<Any> {
    private fun callShowSlider() {
        (receiver as adjustmentAllowed).showSlider()
    }

    override fun invoke(): Any {
        callShowSlider()
        // Returns Unit instead of the Boolean from showSlider, so every call yields the same
        // object whatever the outcome.
        return Unit
    }
}
