/*
 * Connects color-adjustment UI callbacks to an ImagingManager. Slider changes go straight to the
 * manager's setters, with saturation and vibrance rescaled first. On creation, five coroutines
 * observe the manager's color settings and run checkColorDefaults after updates. isDefault is
 * written only by checkColorDefaults.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.layout.imaging.model.ColorModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import common.ImagingManager
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import o.setSelectionOverride
import androidx.lifecycle.ViewModel
import o.FloatSetting
import o.TargetApi

class ColorViewModel @Inject constructor(
    private val imagingManager: ImagingManager
) : ColorModel() {

    init {
        // Each job keeps one color setting in sync with the imaging manager
        viewModelScope.launch { observeSaturation(imagingManager = imagingManager) { checkColorDefaults() } }
        // Each observer runs in its own coroutine, so one suspended collection does not block the
        // others.
        viewModelScope.launch { observeVibrance(imagingManager = imagingManager) { checkColorDefaults() } }
        viewModelScope.launch { observeRedCorrection(imagingManager = imagingManager) { checkColorDefaults() } }
        viewModelScope.launch { observeGreenCorrection(imagingManager = imagingManager) { checkColorDefaults() } }
        viewModelScope.launch { observeBlueCorrection(imagingManager = imagingManager) { checkColorDefaults() } }
    }

    override fun onSaturationChanged(saturation: Float) {
        // The value is doubled before it is forwarded, so 0.5 reaches the manager as 1.0.
        imagingManager.setSaturation((saturation * 2.0f))
    }

    override fun onVibranceChanged(vibrance: Float) {
        // Maps the 0..1 slider value onto -1..1
        imagingManager.setVibrance(vibrance * 2.0f - 1.0f)
    }

    override fun onRedCorrectionChanged(redCorrection: Float) {
        // Unlike saturation and vibrance, the correction values are passed on unscaled.
        imagingManager.setRedCorrection(redCorrection)
    }

    override fun onGreenCorrectionChanged(greenCorrection: Float) {
        imagingManager.setGreenCorrection(greenCorrection)
    }

    override fun onBlueCorrectionChanged(blueCorrection: Float) {
        imagingManager.setBlueCorrection(blueCorrection)
    }

    override fun onResetClicked() {
        // isDefault is not changed here; it is updated only when checkColorDefaults runs.
        imagingManager.reset()
    }

    internal fun checkColorDefaults() {
        // Copies the manager's answer into the isDefault state inherited from ColorModel.
        isDefault = imagingManager.isDefault()
    }

    private class ColorLoader(
        private val override: setSelectionOverride,
        private val model: ColorViewModel
    ) {
        // Runs the raw flow through the color load action and collects it to completion.
        suspend inline fun run() {
            val count = override.rawType
            // The action is built with the owning view model.
            val colorLoadAction = ColorLoadAction(model)
            val dropWhile = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(count,
                colorLoadAction))
            dropWhile.TargetApi(setDeviceSingleCmd)
        }
    }

    // Collects every value the setting emits and hands it to this view model until the scope ends.
    fun observe(setting: FloatSetting) {
        // Because it is tied to viewModelScope, the collection is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(setting.write()) { value ->
                    onValueChanged(value)
                }
            ).TargetApi(setDeviceSingleCmd.INSTANCE)
        }
    }

    private fun onValueChanged(value: Float) {
    }
}
