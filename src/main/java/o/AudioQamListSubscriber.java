/*
 * Forwards each value, cast to List, to AudioQamViewModel$2.onListChanged with the view model
 * supplied at construction. Both branches make the same call, and a static counter shared across
 * instances picks one by parity.
 */
package o;

import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel$2;

import java.util.List;

public final class AudioQamListSubscriber implements ValueSubscriber {
    // Rolling counters updated on every call.
    private static int state;
    private static int counter = 1;
    private AudioQamViewModel viewModel;

    public AudioQamListSubscriber(AudioQamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onValue(Object o) {
        // With state at its initial 0, next is 1, which is odd, so the first branch runs and
        // counter becomes 1.
        int next = state + 1;
        counter = next % 128;
        if (!(next % 2 == 0)) {
            AudioQamViewModel$2.onListChanged(viewModel, (List) o);
        } else {
            AudioQamViewModel$2.onListChanged(viewModel, (List) o);
            Object absent = null;
            // always throws a NullPointerException
            absent.hashCode();
        }

    }
}
