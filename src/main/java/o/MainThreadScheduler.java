/*
 * Runs and cancels Runnables on a Handler bound to the main Looper. value posts a Runnable after a
 * delay of j milliseconds, and SuppressLint removes pending posts of that Runnable.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler implements getLoadingMediaPeriod {
    private final Handler handler = onDisabled.ServiceStartNotAllowedException(Looper.getMainLooper());

    @Override
    public final void value(long j, Runnable runnable) {
        this.handler.postDelayed(runnable, j);
    }

    @Override
    public final void SuppressLint(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
