/*
 * Supplies the scheduler that runs work on the Android main thread. The scheduler sits in a nested
 * holder class and is handed to SchedulerHooks through a Callable, so the holder and its Handler
 * are built only when that Callable runs. The public accessor returns whatever the hook produced
 * and rejects null.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainSchedulers {
    /**
     * Passing a Callable rather than the scheduler defers loading of the holder class until the
     * hook invokes it.
     */
    private static final TaskScheduler MAIN_SCHEDULER = SchedulerHooks.value(new Callable() {
        @Override
        public final Object call() throws Exception {
            return MainSchedulerHolder.MAIN_SCHEDULER;
        }
    });

    // Holds the main-thread scheduler so it is created only on first use.
    static final class MainSchedulerHolder {
        /**
         * The Handler is bound to the main Looper, so messages it posts are processed on the main
         * thread.
         */
        static final TaskScheduler MAIN_SCHEDULER = new LooperScheduler(new Handler(Looper.getMainLooper()));
    }

    public static TaskScheduler value() {
        TaskScheduler scheduler = MAIN_SCHEDULER;
        // The hook's result may be null, so null is turned into an explicit NullPointerException
        // carrying a message.
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("scheduler == null");
    }
}
