/*
 * Forwards each draw of one activity's decor view to the main thread as a DrawListenerRunnable.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

final class DecorDrawListener implements ViewTreeObserver.OnDrawListener {
    final View view;
    final ActivityDrawListener owner;

    DecorDrawListener(ActivityDrawListener activityDrawListener, View view) {
        this.owner = activityDrawListener;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Passes itself twice: as the source of owner and view, and as the listener to unregister.
        MainThread.post(new DrawListenerRunnable(this, this));
    }
}
