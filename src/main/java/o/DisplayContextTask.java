/*
 * Holds a display, worker, EGL context, count and flag so that running the task later, on whatever
 * executor gets it, passes them unchanged to ArrayProcessingWorker.runOnDisplay.
 */
package o;

import android.opengl.EGLContext;
import android.view.Display;

public final class DisplayContextTask implements Runnable {

    private Display display;
    private ArrayProcessingWorker worker;
    private EGLContext context;
    private int count;
    private boolean flag;

    public DisplayContextTask(Display display, ArrayProcessingWorker worker, EGLContext context, int count, boolean flag) {
        this.display = display;
        this.worker = worker;
        this.context = context;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Each run repeats the same call with the values stored at construction.
        ArrayProcessingWorker.runOnDisplay(display, worker, context, count, flag);
    }
}
