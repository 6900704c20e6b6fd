/*
 * Buffers analytics events in memory, writes them into the SQLite event store in batches, and
 * keeps the oldest block of stored events ready to be read and removed. A single shared instance
 * subscribes to two live queries on the store. One query keeps firstBlock filled with the rows
 * that have the lowest _id values. The other tracks the row count in currentCacheSize. Registered
 * listeners are told when the store is empty, when the count reaches syncThreshold, and each time
 * the count changes. Callers read getFirstBlock and then call removeFirstBlock, which deletes that
 * many rows; the peek then refills the block.
 */
package dji.internal.analytics.local;

import dji.internal.network.DJIAnalyticsEvent;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.thirdparty.rx.Observable;
import dji.thirdparty.rx.Observer;
import dji.thirdparty.rx.Subscription;
import dji.thirdparty.rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class DJIAnalyticsDatabaseController {
    private static DJIAnalyticsDatabaseController sInstance;
    /**
     * Row count last reported by the size query, not a byte size, so it is compared with
     * syncThreshold as a number of events.
     */
    private long currentCacheSize;
    private Subscription databaseActionSubscription;
    private Subscription sizeSubscription;
    /**
     * Byte limit on the database file, checked before each insert during a flush; the constructor
     * sets it to 2,000,000.
     */
    private int databaseMaximumSize;
    /**
     * The same list object is reused across peeks; it stays null until the first peek that returns
     * rows.
     */
    List<DJIAnalyticsEvent> firstBlock;
    /**
     * Counts buffered events: add increments it and a flush decrements it once for each event it
     * takes from the queue.
     */
    private volatile int currentBufferSize;
    private ConcurrentLinkedQueue<DJIAnalyticsEvent> eventBuffer;
    private int eventBlockSize;
    private volatile int eventBufferSize;
    private final SQLBriteDatabase eventDatabase;
    /**
     * Copy-on-write iteration works on a snapshot, so a listener may add or remove listeners from
     * inside a callback.
     */
    private final List<OnCacheStatusChangeListener> listeners;
    private int syncThreshold;

    public interface OnCacheStatusChangeListener {
        void onEmpty();

        void onShouldSync();

        void onSizeChanges(long newSize);
    }

    private void notifyListenersOnEmpty() {
        if (listeners != null && !listeners.isEmpty()) {
            for (OnCacheStatusChangeListener listener : listeners) {
                listener.onEmpty();
            }
        }
    }

    private void notifyListenersOnShouldSync() {
        if (listeners != null && !listeners.isEmpty()) {
            for (OnCacheStatusChangeListener listener : listeners) {
                listener.onShouldSync();
            }
        }
    }

    private void notifyListenersOnSizeChanges(long newSize) {
        if (listeners != null && !listeners.isEmpty()) {
            for (OnCacheStatusChangeListener listener : listeners) {
                listener.onSizeChanges(newSize);
            }
        }
    }

    static {
        sInstance = null;
    }

    /**
     * setEventBlockSize runs synchronizeWithLocal, so building the instance already starts both
     * live queries with a block size of 5.
     */
    private DJIAnalyticsDatabaseController() {
        this.listeners = new CopyOnWriteArrayList<>();
        this.eventDatabase = SQLBriteDatabase.getInstance();
        this.eventBuffer = new ConcurrentLinkedQueue<>();
        this.currentBufferSize = 0;
        setDatabaseMaximumSize(2000000);
        setEventBlockSize(5);
    }

    public static synchronized DJIAnalyticsDatabaseController getInstance() {
        if (sInstance == null) {
            sInstance = new DJIAnalyticsDatabaseController();
        }
        return sInstance;
    }

    /**
     * Drops the previous subscriptions first, so after a block-size change only one peek with the
     * new limit keeps running.
     */
    private void synchronizeWithLocal() {
        if (this.databaseActionSubscription != null) {
            this.databaseActionSubscription.unsubscribe();
        }

        int replyCount = this.eventBlockSize;
        this.databaseActionSubscription = this.eventDatabase.peak(replyCount).subscribe(new Action1<List<DJIAnalyticsEvent>>() {
            public void call(List<DJIAnalyticsEvent> events) {
                if(events!= null && events.size() != 0) {
                    if(DJIAnalyticsDatabaseController.this.firstBlock == null) {
                        DJIAnalyticsDatabaseController.this.firstBlock = new ArrayList<>(DJIAnalyticsDatabaseController.this.eventBlockSize);
                    } else {
                        DJIAnalyticsDatabaseController.this.firstBlock.clear();
                    }
                    DJIAnalyticsDatabaseController.this.firstBlock.addAll(events);
                    // The count comes from the separate size subscription, so this uses the most
                    // recent count that subscription delivered. With block size 5 and 7 stored
                    // rows, the block holds the 5 oldest rows, and because 7 >= 5 onShouldSync
                    // fires.
                    if(DJIAnalyticsDatabaseController.this.currentCacheSize >= ((long)DJIAnalyticsDatabaseController.this.syncThreshold)) {
                        DJIAnalyticsDatabaseController.this.notifyListenersOnShouldSync();
                    }
                } else {
                    // An empty table can also reach onEmpty through the size path, so listeners
                    // may hear it from both subscriptions.
                    DJIAnalyticsDatabaseController.this.notifyListenersOnEmpty();
                }
            }
        });
        DJISDKManager.getInstance().addSubscription(this.databaseActionSubscription);

        Observable<Long> sizeObservable = this.eventDatabase.size();
        if (this.sizeSubscription != null) {
            this.sizeSubscription.unsubscribe();
        }
        this.sizeSubscription = sizeObservable.subscribe(new Observer<Long>() {
            public void onCompleted() {
            }

            public void onError(Throwable throwable) {
            }

            // Runs on every change to event_item; the count is stored before listeners run so that
            // they see the new currentCacheSize.
            public void onNext(Long size) {
                DJIAnalyticsDatabaseController.this.currentCacheSize = size;
                DJIAnalyticsDatabaseController.this.notifyListenersOnSizeChanges(size);
                if (DJIAnalyticsDatabaseController.this.currentCacheSize == 0) {
                    DJIAnalyticsDatabaseController.this.notifyListenersOnEmpty();
                }
            }
        });
        DJISDKManager.getInstance().addSubscription(this.sizeSubscription);
    }

    /**
     * firstBlock and eventBuffer are set to null only when they hold items; the listeners are
     * cleared and the store is closed.
     */
    public void destroy() {
        if (this.firstBlock != null && !this.firstBlock.isEmpty()) {
            this.firstBlock.clear();
            this.firstBlock = null;
        }
        if (this.listeners != null && !this.listeners.isEmpty()) {
            this.listeners.clear();
        }
        if (this.eventBuffer != null && !this.eventBuffer.isEmpty()) {
            this.eventBuffer.clear();
            this.eventBuffer = null;
        }
        if (this.eventDatabase != null) {
            this.eventDatabase.destroy();
        }
    }

    public void eraseDatabase() {
        this.eventDatabase.erease();
    }

    public Observable<List<DJIAnalyticsEvent>> getAllLocalEvents() {
        return this.eventDatabase.peakAll();
    }

    public int getEventBlockSize() {
        return this.eventBlockSize;
    }

    /**
     * Returns the shared list itself, which the next peek clears and refills in place.
     */
    public synchronized List<DJIAnalyticsEvent> getFirstBlock() {
        return this.firstBlock;
    }

    /**
     * Requires a prior non-empty peek so that firstBlock is not null. With 5 events in the block,
     * the 5 lowest-_id rows are deleted. If the list is already empty, the store clamps the count
     * and deletes 1 row.
     */
    public synchronized List<DJIAnalyticsEvent> removeFirstBlock() {
        this.eventDatabase.remove(this.firstBlock.size());
        this.firstBlock.clear();
        return this.firstBlock;
    }

    public void removeOnStatusChangeListener(OnCacheStatusChangeListener listener) {
        if (this.listeners != null && !this.listeners.isEmpty()) {
            this.listeners.remove(listener);
        }
    }

    public void removeOne() {
        this.eventDatabase.remove();
    }

    public void setDatabaseMaximumSize(int databaseMaximumSize) {
        this.databaseMaximumSize = databaseMaximumSize;
    }

    /**
     * Derives the other sizes from the block size: with 5, the buffer flushes at 25 events and
     * sync is signalled at 5 stored rows. It then re-subscribes with the new peek limit.
     */
    public synchronized void setEventBlockSize(int eventBlockSize) {
        this.eventBlockSize = eventBlockSize;
        this.eventBufferSize = this.eventBlockSize * 5;
        this.syncThreshold = this.eventBlockSize * 1;
        synchronizeWithLocal();
    }

    public void setOnStatusChangeListener(OnCacheStatusChangeListener listener) {
        if (this.listeners != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * With the default sizes, the 25th buffered event triggers a flush while the lock is still
     * held.
     */
    public synchronized void add(DJIAnalyticsEvent event) {
        this.eventBuffer.add(event);
        this.currentBufferSize++;
        if(this.currentBufferSize >= this.eventBufferSize) {
            this.saveBufferToCache();
        }
    }

    public synchronized void saveBufferToCache() {
        // The size is read once. add holds the same lock, so no event joins the queue mid-flush.
        int size = this.eventBuffer.size();
        int totalSavedCount = 0;

        for(int i = 0; i < size; ++i) {
            DJIAnalyticsEvent tempEvent = this.eventBuffer.remove();
            // The file size is checked again for every event, so a flush can stop storing partway
            // once the file passes the limit. Events that are skipped are still removed from the
            // queue and are lost.
            if(tempEvent != null && this.eventDatabase.getSQLiteDatabaseSizeInBytes() <= this.databaseMaximumSize) {
                boolean isInsertSuccess = this.eventDatabase.add(tempEvent);
                if(isInsertSuccess) {
                    ++totalSavedCount;
                }
            }
            // Decremented whether or not the insert happened, so the counter returns to zero after
            // a full drain.
            --this.currentBufferSize;
        }
    }
}
