/*
 * Forwards each event it receives to AudioQamViewModel$4.onRecordState, together with the stored
 * AudioQamViewModel and with the event cast to Record.State.
 */
package o;

import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel$4;

public final class RecordEventForwarder implements getCurrentAdIndexInAdGroup {
    private AudioQamViewModel audioQamViewModel;
    private static int seed = 1;
    private static int index;

    public RecordEventForwarder(AudioQamViewModel viewModel) {
        try {
            this.audioQamViewModel = viewModel;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override
    public final void TargetApi(Object p0) {
        // Counter bookkeeping around the forwarded call.
        int before = seed + 116 - 1;
        index = before % 128;
        // A p0 that is not a Record.State throws ClassCastException before the view model sees it.
        AudioQamViewModel$4.onRecordState(this.audioQamViewModel, (com.calmezo.features.Record.State) p0);
        // (a ^ b) + ((a & b) << 1) equals a + b, so with seed 1 this is 1 + 35 = 36.
        int after = (seed ^ 0x23) + ((seed & 0x23) << 1);
        index = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
