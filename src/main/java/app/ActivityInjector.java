package app;

import com.calmezo.activity.CalmezoActivity;

import kotlinx.coroutines.CoroutineDispatcher;

/** Sets the launcher's own injected fields. */
final class ActivityInjector {
    private ActivityInjector() {
    }

    static void injectActivityDispatcher(CalmezoActivity activity, CoroutineDispatcher dispatcher) {
        activity.activityDispatcher = dispatcher;
    }
}
