/*
 * Forwards each observed value, cast to Integer, to a static ToneColorViewModel helper together
 * with the held view model.
 */
package o;

import com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel;

public final class ToneColorConsumer implements ValueObserver {
    private static int flowState;
    private static int flowSeed = 1;
    private ToneColorViewModel viewModel;

    public ToneColorConsumer(ToneColorViewModel toneColorViewModel) {
        this.viewModel = toneColorViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Counter-driven branch selection; with the fixed seed the throwing paths are not reached.
        int i = flowSeed;
        // ((i | 29) << 1) - (i ^ 29) equals i + 29; with flowSeed 1 this is 30, which is even, so
        // the first branch runs.
        int i2 = ((i | 29) << 1) - (i ^ 29);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // A value that is not an Integer fails the cast with ClassCastException before the
            // view model is reached.
            ToneColorViewModel.$r8$lambda$YobXowZt43dwr1JLyPo1Xagj6Dc(this.viewModel, ((Integer) obj).intValue());
            int i3 = flowSeed;
            int i4 = (i3 | 85) << 1;
            int i5 = -((i3 ^ 85) & (i3 | 85));
            // Likewise i4 + i5 = 170 - 84 = 86, which is even, so the method returns. flowSeed is
            // private and only read, so every call takes this path.
            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
            flowState = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return;
        }
        ToneColorViewModel.$r8$lambda$YobXowZt43dwr1JLyPo1Xagj6Dc(this.viewModel, ((Integer) obj).intValue());
        throw null;
    }
}
