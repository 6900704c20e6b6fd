package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Observer
import com.calmezo.camera.utils.ExposureConfig

/**
 * Supplies an observer that copies the shutter speed of each exposure config
 * into the view model's shutter value.
 */
internal class ShutterConfigSupplier(
    private val model: RemoteShutterQamViewModel
) : () -> Observer<ExposureConfig> {

    override operator fun invoke(): Observer<ExposureConfig> {
        // Each call builds a new observer, so removing one needs the same instance that was
        // registered.
        return Observer { config ->
            applyConfig(model, config)
        }
    }

    companion object {
        private fun applyConfig(model: RemoteShutterQamViewModel, config: ExposureConfig) {
            val shutter = config.shutterSpeedInNanos
            model.shutter.value = shutter
        }
    }
}
