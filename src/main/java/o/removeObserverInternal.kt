package o

import com.calmezo.remote.ui.main.viewmodels.PriorityModeRefreshAction
import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel

/** The remote exposure priority QAM's target-ISO observer that PriorityModeRefreshAction builds: each change refreshes the priority mode. */
class removeObserverInternal(private val model: RemoteExposurePriorityModeQamViewModel) : getCurrentAdIndexInAdGroup<Int> {
    override fun TargetApi(value: Int) = PriorityModeRefreshAction.refresh(model)
}
