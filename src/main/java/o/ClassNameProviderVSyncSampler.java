/*
 * Calls RemoteExposurePriorityModeQamViewModel$4.onValueChanged on the held view model for each
 * observed Long, and the value itself only goes through a cast. The path is chosen by the parity
 * of state + 121, which is written to seed.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel$4;

public final class ClassNameProviderVSyncSampler implements ValueConsumer {
    // Branch-guard state; the parity of the mixed value picks the path taken.
    private static int state;
    private static int seed = 1;
    private RemoteExposurePriorityModeQamViewModel viewModel;

    public ClassNameProviderVSyncSampler(RemoteExposurePriorityModeQamViewModel viewModel) {
        try {
            this.viewModel = viewModel;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            int i = state;
            int i2 = i & 121;
            int i3 = (i ^ 121) | i2;
            // (i ^ 121) | (i & 121) is i | 121, and adding i & 121 to that gives state + 121.
            // state is never written in this class, so this is 121 on every call, which is odd,
            // and the first branch is taken.
            int i4 = (i2 & i3) + (i3 | i2);
            seed = i4 % 128;
            if (i4 % 2 != 0) {
                RemoteExposurePriorityModeQamViewModel model = this.viewModel;
                // A non-Long value fails the cast with ClassCastException, while null passes the
                // cast.
                Long l = (Long) obj;
                RemoteExposurePriorityModeQamViewModel$4.onValueChanged(model);
                return;
            }
            RemoteExposurePriorityModeQamViewModel model = this.viewModel;
            Long l = (Long) obj;
            RemoteExposurePriorityModeQamViewModel$4.onValueChanged(model);
            int i5 = 58 / 0;
        } catch (NullPointerException e) {
            throw e;
        }
    }
}
