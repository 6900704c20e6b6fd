/*
 * Hands out an ExposureConfig observer tied to the shutter view model, plus a static helper that
 * writes a config's shutter value into it.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.camera.utils.ExposureConfig
import o.ExposureConfigConsumer
import androidx.lifecycle.Observer as ValueObserver

class ExposureConfigAction(
    private val model: ShutterQamViewModel
) {
    /**
     * Calling the action itself is shorthand for createConsumer.
     */
    operator fun invoke(): ValueObserver<ExposureConfig> {
        return createConsumer()
    }

    fun createConsumer(): ValueObserver<ExposureConfig> {
        return ExposureConfigConsumer(model)
    }

    companion object {
        fun apply(model: ShutterQamViewModel, config: ExposureConfig) {
            model.shutter.set(config.shutter)
        }
    }
}
