/*
 * An Executor that does not run tasks straight away. Each task is wrapped in a FrameRunnable and
 * posted as a frame callback on the held Choreographer.
 */
package o;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        // A null choreographer fails here, before anything is posted.
        Checks.requireNonNull(this.choreographer, "");
        this.choreographer.postFrameCallback(new FrameRunnable(runnable));
    }
}
