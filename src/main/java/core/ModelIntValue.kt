package core

import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModelLambda3

/** The exposure priority QAM's target-ISO observer that ExposurePriorityModeQamViewModelLambda3 builds: each change refreshes the priority mode. */
class ModelIntValue(private val model: ExposurePriorityModeQamViewModel) : ObservableValue<Int> {
    override fun onChanged(value: Int) = ExposurePriorityModeQamViewModelLambda3.update(model)
}
