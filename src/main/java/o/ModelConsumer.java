package o;

import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel;
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel$4;

/**
 * Generic consumer for model updates.
 */
public final class ModelConsumer implements getCurrentAdIndexInAdGroup {
  private ExposurePriorityModeQamViewModel viewModel;

  /**
   * Associated constructor.
   *
   * @param viewModel Parent view model to dispatch event to.
   */
  public ModelConsumer(ExposurePriorityModeQamViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * The update value is ignored. Every call passes only the held view model to
   * ExposurePriorityModeQamViewModel$4.onValueChanged.
   */
  @Override
  public void TargetApi(Object update) {
      ExposurePriorityModeQamViewModel$4.onValueChanged(viewModel);
  }
}
