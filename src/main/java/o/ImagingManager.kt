package o

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The imaging repository of the camera graph: one instance for the app, handed to the imaging
 * panel and quick menu view models that show and change the picture's look.
 */
class ImagingManager @Inject constructor() {
    /** Saturation factor; 1 leaves the colours as they are. */
    val saturation = MutableStateFlow(1f)

    /** Vibrance from -1 to 1; 0 leaves the colours as they are. */
    val vibrance = MutableStateFlow(0f)

    /** Gains of the three colour channels; 1 leaves a channel as it is. */
    val redCorrection = MutableStateFlow(1f)
    val greenCorrection = MutableStateFlow(1f)
    val blueCorrection = MutableStateFlow(1f)

    fun setSaturation(value: Float) {
        saturation.value = value
    }

    fun setVibrance(value: Float) {
        vibrance.value = value
    }

    fun setRedCorrection(value: Float) {
        redCorrection.value = value
    }

    fun setGreenCorrection(value: Float) {
        greenCorrection.value = value
    }

    fun setBlueCorrection(value: Float) {
        blueCorrection.value = value
    }

    /** Whether every colour adjustment holds its neutral value. */
    fun isDefault(): Boolean = saturation.value == 1f && vibrance.value == 0f &&
        redCorrection.value == 1f && greenCorrection.value == 1f && blueCorrection.value == 1f

    /** Returns the colour adjustments to their neutral values. */
    fun reset() {
        saturation.value = 1f
        vibrance.value = 0f
        redCorrection.value = 1f
        greenCorrection.value = 1f
        blueCorrection.value = 1f
    }
}
