package com.calmezo.layout.qam.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * Data of the lens QAM: the field of view in degrees between the narrowest and the widest angle
 * the camera gives, and whether the rear or the front camera is used. The slider works only while
 * the two angles differ.
 */
open class LensQamModel : ViewModel() {

    var fieldOfView by mutableStateOf(0f)
    open val narrowerLensAngle: Float = 0f
    open val widerLensAngle: Float = 0f
    val isSliderEnabled: Boolean
        get() = widerLensAngle > narrowerLensAngle

    val isRearLens: MutableState<Boolean> = mutableStateOf(true)
    val isLensPickerProFeature: MutableState<Boolean> = mutableStateOf(false)

    open fun onLensAngleChanged(angle: Float) {
        fieldOfView = angle.coerceIn(narrowerLensAngle, widerLensAngle)
    }

    open fun onDraggingStopped() {
    }

    open fun onSwitchFacingButtonClicked() {
        isRearLens.value = !isRearLens.value
    }

    open fun onProFeatureClicked() {
    }
}
