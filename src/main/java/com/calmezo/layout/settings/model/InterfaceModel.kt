package com.calmezo.layout.settings.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calmezo.layout.settings.data.Colors
import kotlin.math.roundToInt

/**
 * Observable state of the interface settings: what the preview shows (framing guide, touches,
 * reticles, zoom rocker) and how the screen reacts to taps and swipes. The view models below keep
 * it in step with the stored settings.
 */
open class InterfaceModel : ViewModel() {

    var isPreviewActive by mutableStateOf(true)
    var isTapToHideInterface by mutableStateOf(false)
    var hideReticlesWithInterface by mutableStateOf(false)
    var isHideZoomRocker by mutableStateOf(false)
    var isFramingGuideVisible by mutableStateOf(false)
    var framingGuide by mutableStateOf(FramingGuide.THIRDS)
    var framingGuideColor by mutableStateOf(Colors.CHALK)
    var isTouchesVisible by mutableStateOf(false)
    var touchesColor by mutableStateOf(Colors.CHALK)
    var touchSize by mutableStateOf(TouchSize.MEDIUM)

    /** Width over height of the recorded frame, which the framing guide is fitted to. */
    var aspectRatio by mutableStateOf(16f / 9f)
    var anamorphicRatio by mutableStateOf(1f)
    var isSourceCropped by mutableStateOf(false)
    var isFocusAssist by mutableStateOf(false)

    /** The focus assist magnification, one of [zoomFactors]. */
    var zoomFactorValue by mutableStateOf(ZOOM_FACTORS[0])
    var isSwipeForManualControlsEnabled by mutableStateOf(true)

    val zoomFactors: List<Int> get() = ZOOM_FACTORS

    open fun onPreviewActiveCheckedChanged(isChecked: Boolean) {
        isPreviewActive = isChecked
    }

    open fun onTapToHideInterfaceCheckedChanged(isChecked: Boolean) {
        isTapToHideInterface = isChecked
    }

    open fun onHideReticlesWithInterfaceCheckedChanged(isChecked: Boolean) {
        hideReticlesWithInterface = isChecked
    }

    open fun onHideZoomRockerCheckedChanged(isChecked: Boolean) {
        isHideZoomRocker = isChecked
    }

    open fun onFramingGuideVisibilityCheckedChanged(isChecked: Boolean) {
        isFramingGuideVisible = isChecked
    }

    open fun onFramingGuideChanged(framingGuide: FramingGuide) {
        this.framingGuide = framingGuide
    }

    open fun onFramingGuideColorChanged(color: Colors) {
        framingGuideColor = color
    }

    open fun onTouchesVisibilityCheckedChanged(isChecked: Boolean) {
        isTouchesVisible = isChecked
    }

    open fun onTouchesColorChanged(color: Colors) {
        touchesColor = color
    }

    /** The slider runs over the sizes in order: 0 is SMALL, 1 MEDIUM, 2 LARGE. */
    open fun onTouchesSliderChanged(value: Float) {
        val sizes = TouchSize.values()
        touchSize = sizes[value.roundToInt().coerceIn(0, sizes.size - 1)]
    }

    open fun onTouchesSliderDraggingStarted() {}

    open fun onTouchesSliderDraggingStopped() {}

    open fun onFocusAssistCheckedChanged(isChecked: Boolean) {
        isFocusAssist = isChecked
    }

    /** Takes the factor at [index] of [zoomFactors]; an index outside the list throws. */
    open fun onZoomFactorSelected(index: Int) {
        zoomFactorValue = ZOOM_FACTORS[index]
    }

    open fun onSwipeForManualControlsCheckedChanged(isChecked: Boolean) {
        isSwipeForManualControlsEnabled = isChecked
    }

    /** A Pro-labelled setting was tapped; the view models open the paywall for [featureName]. */
    open fun onProFeatureClicked(featureName: String) {}

    private companion object {
        val ZOOM_FACTORS = listOf(2, 4, 6, 8)
    }
}
