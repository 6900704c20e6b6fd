/*
 * Wraps a receiver's hideSlider call as a no-argument function; the boolean that call returns is
 * discarded.
 */
package com.calmezo.remote.ui.main

import o.adjustmentAllowed
import o.stopDynamicLinkLoadPresetRequestObserver

class HideSliderReference(receiver: Any) :
    stopDynamicLinkLoadPresetRequestObserver(0, receiver, adjustmentAllowed::class.java, "hideSlider", "hideSlider()Z", 8),
    Function0<Unit> {
    
    override fun invoke() {
        hideSlider()
    }
    
    /**
     * The cast fails if TargetApi is anything other than adjustmentAllowed.
     */
    private fun hideSlider() {
        (TargetApi as adjustmentAllowed).hideSlider()
    }
}
