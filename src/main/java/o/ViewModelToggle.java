/*
 * Listens for changes and forwards each value, unboxed as a boolean, to a static method on
 * InterfaceViewModel together with the held view model.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class ViewModelToggle implements ChangeListener {
    private InterfaceViewModel viewModel;

    // Bookkeeping counters; their values never affect the result.
    private static int init;
    private static int step = 1;

    public ViewModelToggle(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = (init + 20) - 1;
        step = i2 % 128;
        int i3 = i2 % 2;
        InterfaceViewModel interfaceViewModel = this.viewModel;
        // The value must be a non-null Boolean; otherwise the cast or the unboxing throws.
        boolean isChecked = ((Boolean) obj).booleanValue();
        InterfaceViewModel.$r8$lambda$Kw9sYP_lbZM80MI3IiL5ao1bQUE(interfaceViewModel, isChecked);
        int i4 = ((step & 2) + (step | 2)) - 1;
        init = i4 % 128;
        int i6 = i4 % 2;
    }
}
