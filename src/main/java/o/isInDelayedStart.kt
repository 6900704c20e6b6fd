package o

import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel4

/** The exposure priority QAM's target-shutter observer that ExposurePriorityModeQamViewModel4 builds: each change refreshes the priority mode. */
class isInDelayedStart(private val model: ExposurePriorityModeQamViewModel) : getCurrentAdIndexInAdGroup<Long> {
    override fun TargetApi(value: Long) = ExposurePriorityModeQamViewModel4.enter(model)
}
