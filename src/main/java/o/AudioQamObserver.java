/*
 * Handles a changed value by casting it to Boolean and passing the stored view model to
 * AudioQamViewModel$9.update. It also advances a static counter pair that all instances share.
 */
package o;

import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel$9;

public final class AudioQamObserver implements ValueObserver {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private AudioQamViewModel viewModel;

    public AudioQamObserver(AudioQamViewModel audioQamViewModel) {
        this.viewModel = audioQamViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        int base = primaryCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is primaryCounter + 45; with
        // primaryCounter at its start value 0 that gives 45, which is odd.
        int next = (base ^ 45) + ((base & 45) << 1);
        secondaryCounter = next % 128;
        AudioQamViewModel model = this.viewModel;
        // the observed value has to be a Boolean
        Boolean enabled = (Boolean) value;
        AudioQamViewModel$9.update(model);
        if (next % 2 == 0) {
            // an even counter value ends in an ArithmeticException
            int trap = 70 / 0;
        }
    }
}
