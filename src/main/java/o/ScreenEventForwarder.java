/*
 * Forwards each observed event, with the stored view model, to
 * SettingFragmentViewModel$1.onScreenEvent.
 */
package o;

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel;
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel$1;

public final class ScreenEventForwarder implements EventObserver {
    private SettingFragmentViewModel mViewModel;

    public ScreenEventForwarder(SettingFragmentViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public final void onEvent(Object payload) {
        // A payload that is not a Screen.Event throws ClassCastException here.
        SettingFragmentViewModel$1.onScreenEvent(mViewModel, (com.calmezo.features.Screen.Event) payload);
    }
}
