/*
 * Runs after a decor view has drawn: records the first draw in StartupState, stops the owner from
 * registering more activities, unregisters the draw listener and empties the owner's activity set.
 */
package o;

import android.view.ViewTreeObserver;

final class DrawListenerRunnable implements Runnable {
    private ViewTreeObserver.OnDrawListener listener;
    private DecorDrawListener decorListener;

    DrawListenerRunnable(DecorDrawListener decorDrawListener, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.decorListener = decorDrawListener;
        this.listener = onDrawListener;
    }

    @Override
    public final void run() {
        StartupState state = StartupState.getInstance();
        MainThread.verify();
        state.firstDraw.set(true);
        this.decorListener.owner.done = true;
        this.decorListener.view.getViewTreeObserver().removeOnDrawListener(this.listener);
        this.decorListener.owner.activities.clear();
    }
}
