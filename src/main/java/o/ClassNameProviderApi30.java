/*
 * For each Integer it receives, it calls RemoteAudioQamViewModel$3.onValueChanged on the view
 * model given at construction. Only the model is passed on, not the value, and two static counters
 * are mixed on each call.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel$3;

public final class ClassNameProviderApi30 implements ValueConsumer {
    // Branch-guard state; the parity of the mixed value picks the path taken.
    private static int seed = 1;
    private static int state;
    private RemoteAudioQamViewModel viewModel;

    public ClassNameProviderApi30(RemoteAudioQamViewModel viewModel) {
        try {
            this.viewModel = viewModel;
        } catch (NumberFormatException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = state;
        // Equal to state + 83, so with state 0 this stores 83 in seed.
        int i2 = (i ^ 83) + ((i & 83) << 1);
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            RemoteAudioQamViewModel model = this.viewModel;
            Integer num = (Integer) obj;
            RemoteAudioQamViewModel$3.onValueChanged(model);
            ((Object) null).hashCode();
            return;
        }
        RemoteAudioQamViewModel model = this.viewModel;
        // The cast makes any non-Integer value fail with ClassCastException before the view model
        // is reached.
        Integer num = (Integer) obj;
        RemoteAudioQamViewModel$3.onValueChanged(model);
    }
}
