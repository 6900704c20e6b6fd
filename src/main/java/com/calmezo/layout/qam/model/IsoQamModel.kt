/*
 * Holds Compose state for an ISO control and converts between ISO values and slider positions on a
 * square-root curve. onIsoChanged maps an ISO to a position, onIsoSliderChanged maps a position
 * back, and both replace isoState with a new IsoState.
 */
package com.calmezo.layout.qam.model

import android.util.Range
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.pow
import kotlin.math.sqrt
import o.BaseModel
import common.IsoPreset
import common.IsoState
import o.V8ValueWeakSet

/**
 * Model for the ISO QAM: current ISO value, allowed range and presets.
 */
open class IsoQamModel @V8ValueWeakSet constructor() : BaseModel() {

    open val isoState: MutableState<IsoState> = mutableStateOf(IsoState(25L, 0f))
    open val isoRange: Range<Int> = Range(25, 3200)
    open var isoPresetValues: List<Array<IsoPreset>> = listOf(
        arrayOf(
            IsoPreset(25),
            IsoPreset(50),
            IsoPreset(100)
        ),
        arrayOf(
            IsoPreset(400),
            IsoPreset(800),
            IsoPreset(1600),
            IsoPreset(3200)
        )
    )

    var isIsoQamProFeature: MutableState<Boolean> = mutableStateOf(false)

    open fun onIsoChanged(iso: Int) {
        // Normalizes against isoRange, so 800 gives 775/3175 ≈ 0.244, and sqrt then yields a
        // position of about 0.494.
        val linear = (iso - isoRange.lower) / (isoRange.upper - isoRange.lower).toFloat()
        val sliderValue = sqrt(linear)
        isoState.value = IsoState(iso.toLong(), sliderValue)
    }

    open fun onIsoSliderChanged(position: Float) {
        // Squaring undoes the square-root curve: position 0.5 gives 0.25, so ISO = 25 + 0.25 ×
        // 3175 = 818.75, truncated to 818.
        val linear = position.toDouble().pow(2.0).toFloat()
        val newIso =
            (isoRange.lower + linear * (isoRange.upper - isoRange.lower)).toLong()
        // Snap down to a multiple of 25
        val roundIso = newIso - newIso.mod(25)
        // Here 818 snaps down to 800, but the stored position is the raw one, not a position
        // recomputed from 800.
        isoState.value = IsoState(roundIso, position)
    }

    open fun onIsoSliderDraggingStarted() {
    }

    open fun onIsoSliderDraggingStopped() {
    }

    open fun onProFeatureClicked() {
    }
}
