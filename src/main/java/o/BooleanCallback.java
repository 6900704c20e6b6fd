/*
 * Unboxes a Boolean result and hands it, with the stored InterfaceViewModel, to that class's
 * synthetic lambda method, stepping static counters around the call.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class BooleanCallback implements getCurrentAdIndexInAdGroup {
    private static int sequence = 1;
    private static int lastSequence;
    private InterfaceViewModel viewModel;

    public BooleanCallback(InterfaceViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public final void TargetApi(Object result) {
        int next = sequence + 113;
        lastSequence = next % 128;

        InterfaceViewModel.$r8$lambda$fi7db6DCHqJtM__LmmVFdFpz1oc(this.viewModel, ((Boolean) result).booleanValue());

        // The two lines compute lastSequence + 81, so 114 gives 195 % 128 = 67.
        int flipped = lastSequence ^ 0x51;
        next = ((lastSequence & 0x51 | flipped) << 1) - flipped;
        sequence = next % 128;
    }
}
