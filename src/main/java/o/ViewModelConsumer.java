/*
 * Forwards each changed value, cast to InterfaceSettingsValue, to a static method of
 * InterfaceViewModel together with the view model captured at construction.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class ViewModelConsumer implements ValueObserver {
    private InterfaceViewModel viewModel;
    private static int state = 1;
    private static int counter = 0;

    public ViewModelConsumer(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        int i = counter;
        int i2 = (i & 121) + (i | 121);
        state = i2 % 128;
        int i3 = i2 % 2;
        InterfaceViewModel interfaceViewModel = this.viewModel;
        // The cast throws ClassCastException for any other non-null type, so the observed source
        // must emit only settings values.
        InterfaceSettingsValue settings = (InterfaceSettingsValue) object;

        InterfaceViewModel.$r8$lambda$WPm66OdqHyDOQC4Ac31f7Lgfn7Y(interfaceViewModel, settings);

        if (i3 == 0) {
            int i4 = 24 / 0;
        }
    }
}
