/*
 * Forwards each change notification to InterfaceViewModel.applyToggle, passing the held view model
 * and the new value as a boolean.
 */
package common;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class SettingToggleListener implements ChangeCallback {
    private static int state;
    private static int seed = 1;
    private InterfaceViewModel viewModel;

    public SettingToggleListener(InterfaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object arg) {
        int i = seed;
        int i2 = (i & 35) + (i | 35);
        state = i2 % 128;
        int i3 = i2 % 2;
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        InterfaceViewModel.applyToggle(this.viewModel, ((Boolean) arg).booleanValue());
        int i4 = seed + 33;
        state = i4 % 128;
        // Deliberate fault when the counter turns out odd
        if (i4 % 2 != 0) {
            int i5 = 90 / 0;
        }
    }
}
