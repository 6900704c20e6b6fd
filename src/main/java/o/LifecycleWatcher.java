package o;

import android.arch.lifecycle.LifecycleObserver;

/** The app's name for a lifecycle observer: a class whose @OnLifecycle methods follow a lifecycle. */
public interface LifecycleWatcher extends LifecycleObserver {
}
