/*
 * Holds color-adjustment values as Compose state, so any composable reading them recomposes when
 * an open on-change handler assigns a new value, and it turns slider positions into signed labels.
 */
package com.calmezo.layout.imaging.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.text.DecimalFormat
import o.BaseModel
import o.InjectConstructor

open class ColorModel @InjectConstructor constructor() : BaseModel() {
    /**
     * Shows at most one fraction digit and drops a zero fraction, so 50.0 prints as "50".
     */
    private val formatter = DecimalFormat(".#")

    var isDefault by mutableStateOf(true)

    /**
     * The three color values start at 1, while saturation and vibrance start at 0.5, the point
     * getText labels "0.0".
     */
    var redCorrection by mutableStateOf(1F)

    var greenCorrection by mutableStateOf(1F)

    var blueCorrection by mutableStateOf(1F)

    var saturation by mutableStateOf(0.5F)

    var vibrance by mutableStateOf(0.5F)

    open fun onRedCorrectionChanged(redCorrection: Float) {
        this.redCorrection = redCorrection
    }

    open fun onGreenCorrectionChanged(greenCorrection: Float) {
        this.greenCorrection = greenCorrection
    }

    open fun onBlueCorrectionChanged(blueCorrection: Float) {
        this.blueCorrection = blueCorrection
    }

    open fun onSaturationChanged(saturation: Float) {
        this.saturation = saturation
    }

    open fun onVibranceChanged(vibrance: Float) {
        this.vibrance = vibrance
    }

    /**
     * Only saturation and vibrance go back to 0.5 here; the color values and isDefault keep their
     * current values.
     */
    open fun onResetClicked() {
        saturation = 0.5F
        vibrance = 0.5F
    }

    // Signed offset from the neutral value 0.5, scaled so that 0..1 maps to -100..+100.
    fun getText(value: Float): String = when {
        // For example, 0.25 gives (0.5 - 0.25) * 200 = 50, which is shown as "-50".
        value < 0.5F -> "-${formatter.format((0.5F - value) * 200)}"
        value > 0.5F -> "+${formatter.format((value - 0.5F) * 200)}"
        else -> "0.0"
    }
}
