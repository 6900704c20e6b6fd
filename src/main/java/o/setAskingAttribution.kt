package o

import com.calmezo.ui.main.viewmodels.AudioQamViewModel
import com.calmezo.ui.main.viewmodels.AudioQamViewModelValueProvider

/** On each frame rate (the value itself is not read) the audio QAM works out again whether it is off speed. */
class setAskingAttribution(private val model: AudioQamViewModel) : getCurrentAdIndexInAdGroup<Int> {
    override fun TargetApi(value: Int?) = AudioQamViewModelValueProvider.refresh(model)
}
