/*
 * Adapts a Runnable to a Choreographer frame callback, running it whenever a frame is delivered
 * and ignoring the frame time.
 */
package o;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    @Override
    public final void doFrame(final long n) {
        this.runnable.run();
    }

    public RunnableFrameCallback(final Runnable runnable) {
        this.runnable = runnable;
    }
}
