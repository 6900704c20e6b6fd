package shared

import com.calmezo.ui.main.viewmodels.AudioQamViewModel
import com.calmezo.ui.main.viewmodels.AudioQamViewModelTeardownAction
import o.getCurrentAdIndexInAdGroup

/** On each change (the value itself is not read) the audio QAM works out again whether it is off speed. */
class OffSpeedLiveData(private val model: AudioQamViewModel) : getCurrentAdIndexInAdGroup<Boolean> {
    override fun TargetApi(value: Boolean?) = AudioQamViewModelTeardownAction.updateOffSpeed(model)
}
