/*
 * Bridges a ChangeObserver callback to a RemoteAudioQamViewModel: each onChanged casts the new
 * value to List and forwards it, with the view model stored at construction, to
 * RemoteAudioQamViewModel$4.onListChanged. The counter fields are static, so every instance of
 * this class shares them.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel$4;

import java.util.List;

public final class RemoteAudioQamViewModelConsumer implements ChangeObserver {
    private static int counterState = 1;
    private static int counterSeed;
    private RemoteAudioQamViewModel viewModel;

    public RemoteAudioQamViewModelConsumer(RemoteAudioQamViewModel remoteAudioQamViewModel) {
        this.viewModel = remoteAudioQamViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Obfuscation counter; the even branch ends in a division by zero.
        int next = counterSeed + 75;
        counterState = next % 128;
        if (next % 2 == 0) {
            // A non-List argument fails the cast with ClassCastException before the view model is
            // reached.
            RemoteAudioQamViewModel$4.onListChanged(this.viewModel, (List) obj);
            int unused = 52 / 0;
            return;
        }
        RemoteAudioQamViewModel$4.onListChanged(this.viewModel, (List) obj);
    }
}
