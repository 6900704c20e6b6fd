/*
 * Runnable that passes a stored capture result and its controller to
 * CaptureController$Callbacks.processResult when it runs.
 */
package app;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultTask implements Runnable {
    private static int sIndex;
    private static int sNextIndex = 1;
    private TotalCaptureResult result;
    private CaptureController stopped;

    public CaptureResultTask(TotalCaptureResult totalCaptureResult, CaptureController controller) {
        this.result = totalCaptureResult;
        this.stopped = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = sIndex + 13;
        // sNextIndex is shared by all instances and becomes (sIndex + 13) % 128; from sIndex 0 it
        // is 13.
        sNextIndex = i2 % 128;
        // The parity of sIndex + 13 picks the branch, so sIndex 0 gives 13, which is odd, and
        // control goes straight to the final call.
        if (i2 % 2 == 0) {
            CaptureController$Callbacks.processResult(this.result, this.stopped);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            return;
        }
        CaptureController$Callbacks.processResult(this.result, this.stopped);
    }
}
