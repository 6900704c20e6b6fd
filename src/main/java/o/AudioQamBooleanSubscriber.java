/*
 * Each value received is cast to boolean and passed, together with the view model given at
 * construction, to AudioQamViewModel$8.onBooleanChanged. Two static counters shared by all
 * instances advance on every call.
 */
package o;

import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel$8;

public final class AudioQamBooleanSubscriber implements ValueSubscriber {
    // Rolling counters updated on every call.
    private static int stateIndex;
    private static int state = 1;
    private AudioQamViewModel viewModel;

    public AudioQamBooleanSubscriber(AudioQamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onValue(Object o) {
        int next = stateIndex + 115;
        // Worked example: with stateIndex at 0, next is 115 and state becomes 115; % 128 keeps
        // both counters in 0..127.
        state = next % 128;
        AudioQamViewModel$8.onBooleanChanged(viewModel, (boolean) o);

        next = state + 103;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            Object absent = null;
            // always throws a NullPointerException
            absent.hashCode();
        }
    }
}
