/*
 * Writes half of a requested saturation onto the view model, treated as a ColorModel, then has it
 * recheck its color defaults.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.layout.imaging.model.ColorModel

internal class HalveSaturation(private val viewModel: ColorViewModel) {

    private var mSaturation = 0f
    suspend operator fun invoke(newSaturation: Float) {

        mSaturation = newSaturation

        // halve the saturation
        var copiedModel  = (viewModel as ColorModel)
        // For example, a request of 0.8 stores 0.4.
        copiedModel.saturation = mSaturation / 2
        viewModel.checkColorDefaults()
    }
}
