/*
 * Passes each Float change notification to InterfaceViewModel.onFloatChanged for the view model
 * given at construction, with static counters choosing which branch runs.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class FloatObserver implements ValueObserver {
    private static int flowIndex;
    private static int flowSeed = 1;
    private InterfaceViewModel viewModel;

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        // With flowSeed at its initial 1, i is 2, which is even, so the test yields 4 and control
        // falls through to the plain call at the end.
        int i = flowSeed + 2 - 1;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 29 : 4) != 4) {
            InterfaceViewModel interfaceViewModel = this.viewModel;
            float floatValue = ((Float) obj).floatValue();
            InterfaceViewModel.onFloatChanged(interfaceViewModel, floatValue);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        InterfaceViewModel.onFloatChanged(this.viewModel, ((Float) obj).floatValue());
    }

    public FloatObserver(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }
}
