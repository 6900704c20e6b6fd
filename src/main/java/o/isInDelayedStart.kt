package o

import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel
import com.calmezo.ui.main.viewmodels.TargetShutterObserverProvider

/** The exposure priority QAM's target-shutter observer that TargetShutterObserverProvider builds: each change refreshes the priority mode. */
class isInDelayedStart(private val model: ExposurePriorityModeQamViewModel) : getCurrentAdIndexInAdGroup<Long> {
    override fun TargetApi(value: Long) = TargetShutterObserverProvider.enter(model)
}
