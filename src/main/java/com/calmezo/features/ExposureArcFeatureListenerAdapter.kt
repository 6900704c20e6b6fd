package com.calmezo.features


/** Forwards every value reported to the listener to [callback]. */
class ExposureArcFeatureListenerAdapter internal constructor(private val callback: Function1<in Float, Unit>) : ExposureArcFeature.ValueListener {
    /**
     * Every value is passed on unchanged, with none filtered.
     */
    override fun onValueChanged(new: Float) {
        callback(new)
    }
}
