/*
 * Passes each observed Record.State value, with the view model supplied at construction, to
 * RemoteAudioQamViewModel$5.onValueChanged, and updates the static counters before and after the
 * call.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel$5;

public final class ClassNameProviderDisplayHelper implements ValueConsumer {
    // Branch-guard state; updated on every call.
    private static int state;
    private static int seed = 1;
    private RemoteAudioQamViewModel viewModel;

    public ClassNameProviderDisplayHelper(RemoteAudioQamViewModel viewModel) {
        try {
            this.viewModel = viewModel;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = state + 9;
        // seed becomes (state + 9) mod 128, which is 9 on the first call while state is still 0.
        seed = i % 128;
        int i2 = i % 2;
        RemoteAudioQamViewModel model = this.viewModel;
        com.calmezo.remote.features.Record.State recordState = (com.calmezo.remote.features.Record.State) obj;
        RemoteAudioQamViewModel$5.onValueChanged(model, recordState);
        int i3 = seed;
        int i4 = i3 & 39;
        int i5 = (i3 | 39) & ~i4;
        int i6 = -(-(i4 << 1));
        // These lines add 39 to seed: the xor keeps the bits without carries and the shifted
        // and-term adds the carries, so a seed of 9 gives state 48.
        int i7 = (i5 & i6) + (i5 | i6);
        state = i7 % 128;
        int i8 = i7 % 2;
    }
}
