package com.calmezo.layout.qam.model

import android.util.Range
import o.Injectable
import o.MutableValue as ObservableValueHolder
import o.MutableValue as ObservableValues
import adjust.ShutterPreset
import o.ShutterQamActionListener

/**
 * This class represents the data used by the Quick Access Menu in order to draw the shutter QAM
 *
 * @property shutter observable value containing the current shutter speed
 * @property shutterRange range containing the values for the min and max shutter
 */
open class ShutterQamModel @Injectable constructor() : ShutterQamActionListener() {
    /**
     * Starts at shutterRange's lower bound, the same value as the 1/30 preset.
     */
    open val shutter: ObservableValueHolder<Long> = ObservableValues.create(30000000000L)
    open val captureRate: ObservableValueHolder<Int> = ObservableValues.create(30)
    open val shutterRange: Range<Long> = Range(30000000000L, 480000000000L)

    /**
     * Angle labels are fixed text matching the default capture rate of 30: angle = 360 × 30 ×
     * exposure, so 1/240 gives 45º and 1/30 gives 360º.
     */
    open var shutterPresetValues: List<Array<ShutterPreset>> = listOf(
            arrayOf(
                    ShutterPreset(240000000000L, "1/240", "45º"),
                    ShutterPreset(120000000000L, "1/120", "90º"),
                    ShutterPreset(60000000000L, "1/60", "180º"),
                    ShutterPreset(30000000000L, "1/30", "360º")
            ))

    var isShutterQamProFeature: ObservableValueHolder<Boolean> = ObservableValues.create(false)

    override fun onShutterChanged(shutter: Long) {
        // Stored as given, not checked against shutterRange.
        this.shutter.update(shutter)
    }

    override fun onProFeatureClicked() {}

    override fun onShutterSliderDraggingStarted() {}
    override fun onShutterSliderDraggingStopped() {}
}
