/*
 * Runnable that calls CameraManager.Tasks.value() on each run, after setting lastIndex to counter
 * + 3 modulo 128.
 */
package o;

import com.calmezo.camera.CameraManager;

public final class DownloadChangedRunnable implements Runnable {
    private static int counter = 1;
    private static int lastIndex;

    @Override
    public final void run() {
        int i = counter;
        int i2 = i & 3;
        int i3 = i2 + ((i ^ 3) | i2);
        lastIndex = i3 % 128;
        CameraManager.Tasks.value();
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
