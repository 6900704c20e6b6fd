/*
 * Holds tone-map editor state in properties delegated to createState, starting from defaults such
 * as a 0, 0.5, 1 point set and mid-range highlight and shadow. Open handlers copy control input
 * straight into those properties, and getText turns a 0 to 1 value into signed display text.
 */
package com.calmezo.layout.imaging.model

import java.text.DecimalFormat
import o.InjectConstructor
import o.ViewModelBase
import o.createState
import o.getSplit
import o.getValue
import o.setValue

open class ToneMapModel @InjectConstructor constructor() : ViewModelBase() {
    /**
     * Pattern ".#" keeps at most one fraction digit and needs no integer digit.
     */
    private val formatter = DecimalFormat(".#")

    var isDefault: Boolean by createState(true)

    var bitDepthLabel: String by createState("")

    var bannerTextId: Int by createState(-1)

    var is10Bit: Boolean by createState(false)

    var gammaCurveIndex: Int by createState(0)

    var pointPositions: getSplit<Float, Float, Float> by createState(getSplit(0f, 0.5f, 1f))

    var highlight: Float by createState(0.5f)

    var shadow: Float by createState(0.5f)

    var isGammaCurveSupported: Boolean by createState(true)

    var isTonemapToolsSupported: Boolean by createState(true)

    var isPanelSupportedInTenBit: Boolean by createState(true)

    open fun onGammaCurveClicked(pos: Int) {
        gammaCurveIndex = pos
    }

    open fun onPointsChanged(points: getSplit<Float, Float, Float>) {
        pointPositions = points
    }

    open fun onHighlightChanged(highlight: Float) {
        this.highlight = highlight
    }

    open fun onShadowChanged(shadow: Float) {
        this.shadow = shadow
    }

    /**
     * Only the curve choice goes back to 0; points, highlight and shadow keep their values.
     */
    open fun onResetClicked() {
        gammaCurveIndex = 0
    }

    // Shows the distance from the midpoint 0.5 as a signed value scaled by 200.
    fun getText(value: Float): String {
        val calcValue = 0.5f
        return when {
            // For 0.25, (0.5 - 0.25) * 200 = 50 gives "-50"; a value of 0.499 gives "-.2".
            value < calcValue -> "-" + formatter.format((calcValue - value) * 200f)
            value > calcValue -> "+" + formatter.format((value - calcValue) * 200f)
            else -> "0.0"
        }
    }

    open fun onBannerClicked() {
    }
}
