/*
 * Each invoke returns a new ExposureConfigObserver bound to the shared RemoteIsoQamViewModel. The
 * static adjust entry point converts an ExposureConfig into an IsoPosition and stores it in the
 * model's isoState.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.camera.utils.ExposureConfig
import support.ExposureConfigObserver
import support.IsoPosition
import support.Lambda0
import support.Producer
import androidx.lifecycle.Observer as ValueObserver
import kotlin.math.sqrt

class IsoConfigSupplier(private val model: RemoteIsoQamViewModel) :
    Lambda0(0), Producer<ValueObserver<ExposureConfig>> {
    override fun invoke(): ValueObserver<ExposureConfig> =
        ExposureConfigObserver(model)

    companion object {
        // Maps the current ISO onto the ISO range as a square-root scaled position.
        private fun onExposureConfig(model: RemoteIsoQamViewModel, config: ExposureConfig) {
            // For example, ISO 400 in a range of 100..1600 gives a ratio of 300/1500 = 0.2 and a
            // position of sqrt(0.2) ≈ 0.447. The square root stretches the low end of the ISO
            // range over more of the scale.
            val ratio = (config.iso - model.isoRange.lower).toFloat() /
                (model.isoRange.upper - model.isoRange.lower)
            val position = sqrt(ratio.toDouble()).toFloat()
            model.isoState.value = (
                IsoPosition(config.iso, position)
            )
        }
        @JvmStatic
        fun adjust(model: RemoteIsoQamViewModel, config: ExposureConfig) {
            onExposureConfig(model, config)
        }
    }
}
