/*
 * Runnable that hands its stored controller to CaptureController.Actions.perform, stepping two
 * counters that all instances share.
 */
package app;

public final class CaptureControllerTask implements Runnable {
    private static int sIndex;
    private static int sNextIndex = 1;
    private CaptureController stopped;

    public CaptureControllerTask(CaptureController controller) {
        this.stopped = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = sIndex;
        // sNextIndex becomes (sIndex + 25) % 128.
        sNextIndex = ((i + 26) - 1) % 128;
        CaptureController.Actions.perform(this.stopped);
        int i3 = sNextIndex;
        // This expression equals sNextIndex + 59, so sNextIndex 10 gives sIndex 69.
        int i4 = ((i3 | 59) << 1) - (((~i3) & 59) | (i3 & (-60)));
        sIndex = i4 % 128;
    }
}
