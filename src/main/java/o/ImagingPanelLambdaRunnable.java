package o;

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;

public final class ImagingPanelLambdaRunnable implements Runnable {
    private static int inputCounter;
    private static int outputCounter = 1;

    @Override
    public final void run() {
        // inputCounter is not written in this class. From 0 the sum is 15, which is odd, so the
        // else branch runs.
        int counter = inputCounter;
        int sum = counter + 15;
        outputCounter = sum % 128;
        // An even sum runs the task and then fails on purpose.
        if (sum % 2 == 0) {
            ImagingPanelViewModel.$r8$lambda$RHGREidmILMaR94Y4_S4QHEv7m4();
            int failure = 87 / 0;
        } else {
            ImagingPanelViewModel.$r8$lambda$RHGREidmILMaR94Y4_S4QHEv7m4();
        }
    }
}
