package o

import com.calmezo.remote.ui.main.viewmodels.PriorityModeSamplerLambda
import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel

class VideoFrameReleaseHelper {
    /** The remote exposure priority QAM's target-shutter observer that PriorityModeSamplerLambda builds: each change refreshes the priority mode. */
    class VSyncSampler(private val model: RemoteExposurePriorityModeQamViewModel) : getCurrentAdIndexInAdGroup<Long> {
        override fun TargetApi(value: Long) = PriorityModeSamplerLambda.refreshModel(model)
    }
}
