/*
 * Forwards changed values to an InterfaceViewModel. Each notification casts the new value to Float
 * and passes it, together with the view model held since construction, to a static accessor on
 * InterfaceViewModel.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceSliderBinding implements ValueObserver {
    private static int stateCounter;
    private static int flowCounter = 1;
    private InterfaceViewModel viewModel;

    public InterfaceSliderBinding(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void onValueChanged(Object newValue) {
        // Both counters are static, so every instance shares them, and the modulo keeps them in
        // 0..127.
        int entry = stateCounter + 105;
        flowCounter = entry % 128;
        // newValue must be a Float: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        InterfaceViewModel.$r8$lambda$4Bh_33TAM2AiOylxkCWheaEskSc(this.viewModel, ((Float) newValue).floatValue());
        // Parity trap that is not reached in normal use.
        if (entry % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int exit = flowCounter + 13;
        stateCounter = exit % 128;
    }
}
