/*
 * Responds to each observed Boolean by calling RemoteAudioQamViewModel$7.onValueChanged with the
 * held view model, without passing on the value. The two static counters feed each other: seed
 * produces state, and state produces the next seed.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel$7;

public final class ClassNameProviderDisplayListener implements ValueConsumer {
    // Branch-guard state; the parity of the mixed values picks the path taken.
    private static int state;
    private static int seed = 1;
    private RemoteAudioQamViewModel viewModel;

    public ClassNameProviderDisplayListener(RemoteAudioQamViewModel viewModel) {
        try {
            this.viewModel = viewModel;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            int i = seed;
            // Equal to seed + 59. With the initial seed of 1 this gives 60, which is even, so the
            // else branch runs and state becomes 60.
            int i2 = ((i | 59) << 1) - (i ^ 59);
            state = i2 % 128;
            if (i2 % 2 != 0) {
                RemoteAudioQamViewModel model = this.viewModel;
                Boolean bool = (Boolean) obj;
                RemoteAudioQamViewModel$7.onValueChanged(model);
                int i3 = 2 / 0;
            } else {
                RemoteAudioQamViewModel model = this.viewModel;
                // The cast rejects any non-Boolean value with ClassCastException before the call.
                Boolean bool = (Boolean) obj;
                RemoteAudioQamViewModel$7.onValueChanged(model);
            }
            int i4 = state;
            // Equal to state + 63, so after a state of 60 this gives 123, which is stored back as
            // seed for the next call.
            int i5 = (i4 ^ 63) + ((i4 & 63) << 1);
            seed = i5 % 128;
            if (i5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
