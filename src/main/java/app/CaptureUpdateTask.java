/*
 * Runnable that passes a stored controller and capture result to
 * CaptureController$Callbacks.processCapture when it runs, stepping counters that all instances
 * share.
 */
package app;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureUpdateTask implements Runnable {
    private static int sIndex;
    private static int sNextIndex = 1;
    private CaptureController stopped;
    private TotalCaptureResult result;

    public CaptureUpdateTask(CaptureController controller, TotalCaptureResult totalCaptureResult) {
        this.stopped = controller;
        this.result = totalCaptureResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = sIndex;
        // i2 is sIndex XOR 59, and adding i3 (twice the shared bits) restores the plain sum, so i4
        // is sIndex + 59 and sIndex 0 gives sNextIndex 59.
        int i2 = (i & (-60)) | ((~i) & 59);
        int i3 = (i & 59) << 1;
        int i4 = (i2 & i3) + (i2 | i3);
        sNextIndex = i4 % 128;
        // An odd i4 takes this branch, so sIndex 0 gives 59 and this path runs.
        if (i4 % 2 != 0) {
            CaptureController controller = this.stopped;
            TotalCaptureResult totalCaptureResult = this.result;
            CaptureController$Callbacks.processCapture(controller, totalCaptureResult);
            int i5 = sNextIndex;
            // i6 equals sNextIndex + 55, so sNextIndex 59 makes sIndex 114.
            int i6 = ((i5 | 55) << 1) - (i5 ^ 55);
            sIndex = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        CaptureController$Callbacks.processCapture(this.stopped, this.result);
        // always throws NullPointerException
        ((Object) null).hashCode();
    }
}
