package com.calmezo.features

import o.onCameraSurfacesReleased

/** Forwards every value reported to the listener to [callback]. */
class ExposureArcFeatureListenerAdapter internal constructor(private val callback: onCameraSurfacesReleased<in Float, Unit>) : ExposureArcFeature.ValueListener {
    /**
     * Every value is passed on unchanged, with none filtered.
     */
    override fun onValueChanged(new: Float) {
        callback(new)
    }
}
