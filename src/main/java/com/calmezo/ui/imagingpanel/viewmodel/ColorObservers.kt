package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.layout.imaging.model.ColorModel
import kotlinx.coroutines.flow.Flow
import o.ImagingManager
import o.setSelectionOverride

// Each observer mirrors one of the imaging manager's colour values into the panel's slider and then
// runs onChange; it collects until its coroutine is cancelled.

/** The manager's saturation (0..2, neutral 1) is halved onto the slider, as HalveSaturation does. */
internal suspend fun ColorModel.observeSaturation(imagingManager: ImagingManager, onChange: () -> Unit) {
    imagingManager.changes(imagingManager.saturation).collect {
        saturation = it / 2
        onChange()
    }
}

/** The manager's vibrance (-1..1) is mapped onto the slider's 0..1, as VibranceUpdate does. */
internal suspend fun ColorModel.observeVibrance(imagingManager: ImagingManager, onChange: () -> Unit) {
    imagingManager.changes(imagingManager.vibrance).collect {
        vibrance = (it + 1.0f) / 2.0f
        onChange()
    }
}

/** Channel corrections pass through unscaled, as ColorViewModel sends them. */
internal suspend fun ColorModel.observeRedCorrection(imagingManager: ImagingManager, onChange: () -> Unit) {
    imagingManager.changes(imagingManager.redCorrection).collect {
        redCorrection = it
        onChange()
    }
}

internal suspend fun ColorModel.observeGreenCorrection(imagingManager: ImagingManager, onChange: () -> Unit) {
    imagingManager.changes(imagingManager.greenCorrection).collect {
        greenCorrection = it
        onChange()
    }
}

internal suspend fun ColorModel.observeBlueCorrection(imagingManager: ImagingManager, onChange: () -> Unit) {
    imagingManager.changes(imagingManager.blueCorrection).collect {
        blueCorrection = it
        onChange()
    }
}

/** The raw saturation that ColorViewModel's loader reads. */
internal val setSelectionOverride.rawType: Flow<Float>
    get() = changes(saturation)

/** The action that ColorViewModel's loader runs on each raw saturation value: HalveSaturation's step. */
internal fun ColorLoadAction(model: ColorViewModel): suspend (Float) -> Unit = HalveSaturation(model)::invoke
