/*
 * Stores a resolution or frame-rate view model into the matching field of a
 * SettingFragmentViewModel. Each call also steps the static state and index counters by adding a
 * fixed amount and reducing modulo 128.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel;

public final class ViewModelBinder {
    // Opaque counters; they only select the branches below.
    private static int state = 1;
    private static int index;

    public static void bindResolution(SettingFragmentViewModel settingFragmentViewModel, ResolutionViewModel viewModel) {
        boolean odd = true;
        // From the initial state 1 the first call computes 124, so index becomes 124, the sum is
        // even and the else branch assigns the field.
        int i = state + 123;
        index = i % 128;
        if (i % 2 == 0) {
            odd = false;
        }
        if (odd) {
            settingFragmentViewModel.resolutionViewModel = viewModel;
            Object[] obj = null;
            int length = obj.length;
        } else {
            settingFragmentViewModel.resolutionViewModel = viewModel;
        }
        int i2 = index + 63;
        // Continuing that example, 124 + 63 = 187, so state becomes 59.
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 23 / 0;
        }
    }

    public static void bindFrameRate(SettingFragmentViewModel settingFragmentViewModel, FrameRateViewModel viewModel) {
        int i = state + 111;
        index = i % 128;
        // The assignment here is unconditional; the counter updates around it do not affect it.
        settingFragmentViewModel.frameRateViewModel = viewModel;
        int i2 = index + 15;
        state = i2 % 128;
    }
}
