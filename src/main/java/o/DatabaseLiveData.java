/*
 * Exposes the result of a database Callable as LiveData that recomputes when the watched tables
 * change. Becoming active adds the instance to the container and schedules refreshTask on the
 * transaction or query executor. refreshTask registers the table observer once, reruns the
 * Callable while the invalid flag is set, and publishes the last result through TargetApi. The
 * table observer runs invalidationTask on the main thread, which sets the flag and schedules
 * another refresh. The AtomicBooleans coordinate these threads.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseLiveData<T> extends LiveData<T> {
    /**
     * Chooses the transaction executor over the query executor for every refresh this instance
     * schedules.
     */
    private final boolean useTransactionExecutor;
    private final AtomicBoolean invalid;
    private final TableTracker.Observer tableObserver;
    private final Callable<T> computation;
    private final AtomicBoolean observerRegistered;
    private final AtomicBoolean computing;
    private final Runnable refreshTask;
    private final TrackedDatabase database;
    private final LiveDataContainer container;
    final Runnable invalidationTask;

    public DatabaseLiveData(TrackedDatabase trackedDatabase, LiveDataContainer liveDataContainer, boolean z, Callable<T> callable, String[] strArr) {
        Checks.checkNotNull(trackedDatabase, "");
        Checks.checkNotNull(liveDataContainer, "");
        Checks.checkNotNull(callable, "");
        Checks.checkNotNull(strArr, "");
        this.database = trackedDatabase;
        this.container = liveDataContainer;
        this.useTransactionExecutor = z;
        this.computation = callable;
        this.tableObserver = new DatabaseLiveData$TableObserver(strArr, this);
        // Starts true so the first refresh computes a value before any table change is reported.
        this.invalid = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.observerRegistered = new AtomicBoolean(false);
        final DatabaseLiveData<T> liveData = this;
        this.refreshTask = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Checks.checkNotNull(liveData, "");
                // compareAndSet ensures the table observer is added once per instance, on the
                // first refresh run.
                if (liveData.observerRegistered.compareAndSet(false, true)) {
                    TableTracker tableTracker = liveData.database.getInvalidationTracker();
                    TableTracker.Observer observer = liveData.tableObserver;
                    Checks.checkNotNull(observer, "");
                    tableTracker.addObserver(new TableTracker.ObserverWrapper(tableTracker, observer));
                }
                boolean z2;
                // The outer loop repeats after releasing computing if the flag was set again,
                // because a concurrent run that found computing taken has already exited without
                // computing.
                do {
                    // Only one thread computes at a time; a run that loses this race does nothing
                    // and relies on the winner's outer loop check.
                    if (liveData.computing.compareAndSet(false, true)) {
                        try {
                            Object obj = null;
                            z2 = false;
                            // The flag is cleared before the call, so a change during the query
                            // sets it again and forces another pass; one change mid-query gives
                            // two calls, and only the second result is published.
                            while (liveData.invalid.compareAndSet(true, false)) {
                                try {
                                    obj = liveData.computation.call();
                                    z2 = true;
                                } catch (Exception e) {
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            if (z2) {
                                liveData.TargetApi((T) obj);
                            }
                        } finally {
                            // Released in finally so that a failed computation does not block
                            // every later refresh.
                            liveData.computing.set(false);
                        }
                    } else {
                        z2 = false;
                    }
                } while (z2 && liveData.invalid.get());
            }
        };
        this.invalidationTask = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Checks.checkNotNull(liveData, "");
                // A refresh is scheduled only while SuppressLint is positive; otherwise the flag
                // stays set and the refresh from the next onActive recomputes.
                boolean z2 = liveData.SuppressLint > 0;
                if (liveData.invalid.compareAndSet(false, true) && z2) {
                    (liveData.useTransactionExecutor ? liveData.database.getTransactionExecutor() : liveData.database.getQueryExecutor()).execute(liveData.refreshTask);
                }
            }
        };
    }

    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
        super.onActive();
        LiveDataContainer liveDataContainer = this.container;
        Checks.checkNotNullValue(this);
        LiveData<T> liveData = (LiveData) this;
        Checks.checkNotNull(liveData, "");
        // The container holds this instance while it is observed, and onInactive removes it again.
        liveDataContainer.liveDataSet.add(liveData);
        (this.useTransactionExecutor ? this.database.getTransactionExecutor() : this.database.getQueryExecutor()).execute(this.refreshTask);
    }

    @Override // androidx.lifecycle.LiveData
    public final void onInactive() {
        super.onInactive();
        LiveDataContainer liveDataContainer = this.container;
        Checks.checkNotNullValue(this);
        LiveData<T> liveData = (LiveData) this;
        Checks.checkNotNull(liveData, "");
        liveDataContainer.liveDataSet.remove(liveData);
    }
}
