package core

import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel
import com.calmezo.ui.main.viewmodels.TargetIsoObserverProvider

/** The exposure priority QAM's target-ISO observer that TargetIsoObserverProvider builds: each change refreshes the priority mode. */
class ModelIntValue(private val model: ExposurePriorityModeQamViewModel) : ObservableValue<Int> {
    override fun onChanged(value: Int) = TargetIsoObserverProvider.update(model)
}
