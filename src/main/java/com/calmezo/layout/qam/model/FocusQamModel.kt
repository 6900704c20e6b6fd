/*
 * Keeps a camera-style focus control as Compose state: slider handlers set the position and speed,
 * and two pull points can store the current position and later move it back there. Because every
 * write goes through a state-backed property, any composable reading these values recomposes on
 * change.
 */
package com.calmezo.layout.qam.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import common.FocusPullState
import javax.inject.Inject

open class FocusQamModel @Inject constructor() : ViewModel() {
    /** The slider's position and the pull speed; [position] and [speed] read and write the same states. */
    val focusPosition = mutableStateOf(0.5f)
    var position by focusPosition
    val focusSpeed = mutableStateOf(0.25f)
    var speed by focusSpeed
    val btnFocusPullState = mutableStateOf(FocusPullState.IDLE)
    val manualFocus = mutableStateOf(false)
    var pullPointA by mutableStateOf(0.33f)
    var pullPointB by mutableStateOf(0.55f)

    open fun onFocusSpeedSliderChanged(speed: Float) {
        this.speed = speed
    }

    open fun onPositionChanged(position: Float) {
        this.position = position
    }

    /**
     * Stores the current position: with position 0.7, pullPointA becomes 0.7, and a later
     * onFocusPullAClicked sets the position back to 0.7 even if the slider moved in between.
     */
    open fun onSetFocusPullAClicked() {
        pullPointA = position
    }

    open fun onSetFocusPullBClicked() {
        pullPointB = position
    }

    open fun onFocusPullAClicked() {
        position = pullPointA
    }

    open fun onFocusPullBClicked() {
        position = pullPointB
    }

    open fun onFocusSliderDraggingStarted() {

    }

    open fun onFocusSliderDraggingStopped() {

    }
}
