/*
 * Unboxes each observed Boolean and passes it, with the held view model, to
 * RemoteAudioQamViewModel$6.onValueChanged. The branch taken depends on the parity of seed + 47,
 * which is also stored in state.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel$6;

public final class ClassNameProviderDisplayHelperV16 implements ValueConsumer {
    // Branch-guard state; the parity of the mixed value picks the path taken.
    private static int state;
    private static int seed = 1;
    private RemoteAudioQamViewModel viewModel;

    public ClassNameProviderDisplayHelperV16(RemoteAudioQamViewModel viewModel) {
        try {
            this.viewModel = viewModel;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // seed is never written in this class, so i is 48 on every call, which is even, and
            // the lower path is the one taken.
            int i = seed + 47;
            state = i % 128;
            if (i % 2 != 0) {
                RemoteAudioQamViewModel model = this.viewModel;
                Boolean bool = (Boolean) obj;
                boolean value = bool;
                RemoteAudioQamViewModel$6.onValueChanged(model, value);
                int i2 = 23 / 0;
                return;
            }
            RemoteAudioQamViewModel model = this.viewModel;
            Boolean bool = (Boolean) obj;
            // Unboxing means a null value throws NullPointerException here, before the view model
            // is called.
            boolean value = bool;
            RemoteAudioQamViewModel$6.onValueChanged(model, value);
        } catch (NumberFormatException e) {
            throw e;
        }
    }
}
