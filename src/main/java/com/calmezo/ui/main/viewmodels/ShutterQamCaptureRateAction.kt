/*
 * Provides an Int observer for the shutter view model and a static helper that stores a capture
 * rate in it.
 */
package com.calmezo.ui.main.viewmodels

import o.ShutterIntCallback
import androidx.lifecycle.Observer as ValueObserver

class ShutterQamCaptureRateAction(
    private val model: ShutterQamViewModel
) {
    operator fun invoke(): ValueObserver<Int> {
        return createCallback()
    }

    fun createCallback(): ValueObserver<Int> {
        return ShutterIntCallback(model) as ValueObserver<Int>
    }

    companion object {
        fun apply(model: ShutterQamViewModel, value: Int) {
            // Every call also runs updateShutterPresetValues after the rate is stored.
            model.captureRate.set(value)
            model.updateShutterPresetValues()
        }
    }
}
