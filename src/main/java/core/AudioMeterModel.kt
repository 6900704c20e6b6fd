package core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the audio meter shows: the input level in dB, the levels of the channels, whether the meter
 * and its gain control show, and whether the input is muted. The channel levels are copied at once
 * and set later on [dispatcher] in [scope], so a recorder's buffer can be reused straight away;
 * [onGainSelected] takes a gain picked on the meter.
 */
class AudioMeterModel(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    val onGainSelected: (Float) -> Unit
) {
    val level = mutableStateOf<Float?>(null)
    val levels = mutableStateOf(FloatArray(0))
    val isVisible = mutableStateOf(false)
    val isGainVisible = mutableStateOf(false)
    val isMuted = mutableStateOf(false)
    val gain = mutableStateOf<Float?>(null)
    val isGainViewExpanded = mutableStateOf(false)

    fun setLevel(dB: Float?) {
        level.value = dB
    }

    fun setLevels(values: FloatArray) {
        val copy = values.copyOf()
        scope.launch(dispatcher) { levels.value = copy }
    }

    fun setVisible(visible: Boolean) {
        isVisible.value = visible
    }

    fun setGainVisible(visible: Boolean) {
        isGainVisible.value = visible
    }

    fun setMuted(muted: Boolean) {
        isMuted.value = muted
    }

    fun onGainChanged(value: Float) {
        gain.value = value
    }

    fun setGainViewExpanded(expanded: Boolean) {
        isGainViewExpanded.value = expanded
    }
}
