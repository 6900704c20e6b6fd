/*
 * Captures a list, a flag, two view models and a CalmezoActivity so that a later call can be
 * queued as a Runnable. When run executes, it passes all five, in constructor order, to a static
 * FrameIoViewModel method.
 */
package o;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.CalmezoActivityViewModel;
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel;

import java.util.List;

public final class getAttributionHandler implements Runnable {
    private List list;
    private boolean flag;
    private FrameIoViewModel frameIoViewModel;
    private CalmezoActivityViewModel calmezoActivityViewModel;
    private CalmezoActivity calmezoActivity;

    public getAttributionHandler(List list, boolean flag, FrameIoViewModel frameIoViewModel, CalmezoActivityViewModel calmezoActivityViewModel, CalmezoActivity calmezoActivity) {
        // The list reference is stored as given, so changes the caller makes before run executes
        // are seen by the call.
        this.list = list;
        this.flag = flag;
        this.frameIoViewModel = frameIoViewModel;
        this.calmezoActivityViewModel = calmezoActivityViewModel;
        this.calmezoActivity = calmezoActivity;
    }

    @Override
    public final void run() {
        FrameIoViewModel.$r8$lambda$WNQL30nWpaw2kJWz4UVipdd3TFg(this.list, this.flag, this.frameIoViewModel, this.calmezoActivityViewModel, this.calmezoActivity);
    }
}
