package shared

import com.calmezo.ui.main.viewmodels.AudioQamViewModel
import com.calmezo.ui.main.viewmodels.AudioQamViewModelReferrerAction
import o.getCurrentAdIndexInAdGroup

/** Follows the video-only setting and shows it on the audio QAM. */
class VideoOnlyLiveData(private val model: AudioQamViewModel) : getCurrentAdIndexInAdGroup<Boolean> {
    override fun TargetApi(value: Boolean) = AudioQamViewModelReferrerAction.updateVideoOnly(model, value)
}
