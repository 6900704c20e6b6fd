/*
 * Calls closeExposureQam, then resets and releases the left multi-slider, in that order; both view
 * models are read from the fragment on each invoke, which returns Unit.
 */
package com.calmezo.remote.ui.main

import kotlin.jvm.internal.Lambda

internal class RemoteControlFragmentLambda30_2_5(
    private val fragment: RemoteControlFragment
) : Lambda<Any>(0), () -> Any? {
    override fun invoke(): Any {
        closeExposure()
        return Unit
    }

    fun closeExposure() {
        fragment.qamViewModel.closeExposureQam()
        val model = fragment.viewModel
        model.leftMultiSliderModel.reset()
        fragment.viewModel.leftMultiSliderModel.release()
    }
}
