package common

import com.calmezo.ui.main.viewmodels.AudioQamViewModel
import com.calmezo.ui.main.viewmodels.AudioQamViewModelGain
import o.getCurrentAdIndexInAdGroup

/** Follows the audio gain (a share of the full range, 0 to 1) and sets it on the audio QAM. */
class AudioGainData(private val model: AudioQamViewModel) : getCurrentAdIndexInAdGroup<Float> {
    override fun TargetApi(value: Float) = AudioQamViewModelGain.setGain(model, value)
}
