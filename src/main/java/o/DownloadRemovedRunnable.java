/*
 * Runnable that hands the TaskRequest given at construction to CameraManager.Tasks.handle() each
 * time it runs. This class never assigns lastIndex, so it stays 0 and counter is set to 103, then
 * 69.
 */
package o;

import com.calmezo.camera.CameraManager;

public final class DownloadRemovedRunnable implements Runnable {
    private static int counter = 1;
    private static int lastIndex;
    private TaskRequest removeIntent;

    public DownloadRemovedRunnable(TaskRequest request) {
        this.removeIntent = request;
    }

    @Override
    public final void run() {
        int i = lastIndex;
        int i2 = i & 103;
        int i3 = i2 + ((i ^ 103) | i2);
        counter = i3 % 128;
        CameraManager.Tasks.handle(this.removeIntent);
        int i4 = lastIndex;
        int i5 = ((i4 | 69) << 1) - (i4 ^ 69);
        counter = i5 % 128;
    }
}
