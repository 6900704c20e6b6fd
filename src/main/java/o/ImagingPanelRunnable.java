/*
 * When run, passes the target, Bitmap and ProgressBar given at construction to
 * ImagingPanelViewModel$BitmapBinder.bind. Both branches of the first parity check make the same
 * bind call. Two static counters shared across instances decide which branch runs and are
 * rewritten on each run.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel$BitmapBinder;

public final class ImagingPanelRunnable implements Runnable {
    // Rolling counters updated on every call.
    private static int counter;
    private static int lastState = 1;
    private Bitmap bitmap;
    private ImagingPanelTarget sharing;
    private ProgressBar progressBar;

    /**
     * The constructor stores the references as given and performs no null checks.
     */
    public ImagingPanelRunnable(ImagingPanelTarget sharing, Bitmap bitmap, ProgressBar progressBar) {
        this.sharing = sharing;
        this.bitmap = bitmap;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // On the first run lastState is 1, so next is 2, counter becomes 2 and the even branch
        // runs.
        int next = lastState + 1;
        counter = next % 128;
        if (next % 2 == 0) {
            ImagingPanelViewModel$BitmapBinder.bind(sharing, bitmap, progressBar);
        } else {
            ImagingPanelViewModel$BitmapBinder.bind(sharing, bitmap, progressBar);
            Object absent = null;
            // always throws a NullPointerException
            absent.hashCode();
        }

        // Feeds counter back into lastState: counter 2 gives next 19, so lastState becomes 19.
        next = counter + 17;
        lastState = next % 128;
        if (next % 2 == 0) {
            Object[] absent = null;
            int length = absent.length;
        }
    }
}
