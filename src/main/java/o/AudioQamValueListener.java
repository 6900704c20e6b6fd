/*
 * Reacts to each change of an observed integer by calling AudioQamViewModel$3.onValueChanged with
 * the view model given at construction.
 */
package o;

import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel$3;

public final class AudioQamValueListener implements ValueObserver {
    private static int roundCounter = 1;
    private static int stepCounter = 0;
    private AudioQamViewModel viewModel;

    public AudioQamValueListener(AudioQamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        int step = stepCounter;
        int sum = step + 99;
        roundCounter = sum % 128;
        AudioQamViewModel currentViewModel = this.viewModel;
        // The value is only type-checked; it is not read.
        Integer changed = (Integer) obj;
        // A non-Integer value fails the cast above with ClassCastException, so this call is
        // skipped for it.
        AudioQamViewModel$3.onValueChanged(currentViewModel);
        int round = roundCounter;
        int next = round + 103;
        stepCounter = next % 128;
    }
}
