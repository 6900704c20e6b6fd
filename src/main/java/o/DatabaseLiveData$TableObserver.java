/*
 * Reacts to changes in the watched tables by running the owning DatabaseLiveData's
 * invalidationTask on the main thread.
 */
package o;

import java.util.Set;

public final class DatabaseLiveData$TableObserver extends TableTracker.Observer {
    final DatabaseLiveData liveData;

    @Override // o.TableTracker.Observer
    public final void onTablesChanged(Set set) {
        Checks.checkNotNull(set, "");
        ThreadTaskExecutor taskExecutor = AppTaskExecutors.getInstance();
        Runnable runnable = this.liveData.invalidationTask;
        // The task runs inline when already on the main thread and is posted otherwise, so it
        // never runs off that thread.
        if (taskExecutor.isMainThread()) {
            runnable.run();
        } else {
            taskExecutor.postToMainThread(runnable);
        }
    }

    DatabaseLiveData$TableObserver(String[] strArr, DatabaseLiveData liveData) {
        super(strArr);
        this.liveData = liveData;
    }
}
