package o;

import android.view.Choreographer;

/** Runs a task on the next frame. */
final class FrameRunnable implements Choreographer.FrameCallback {
    private final Runnable task;

    FrameRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
