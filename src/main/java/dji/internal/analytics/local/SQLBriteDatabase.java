/*
 * Wraps the analytics SQLite database with SqlBrite so that table event_item can be queried as Rx
 * streams that run again whenever the table changes. It also lets callers insert events and delete
 * rows from the low-_id end. Rows are read and deleted in ascending _id order, so peak and remove
 * both act on the same front of the table. A single shared instance is created lazily from the SDK
 * context.
 */
package dji.internal.analytics.local;

import android.database.Cursor;

import dji.internal.analytics.helper.DatabaseHelper;
import dji.internal.network.DJIAnalyticsEvent;
import dji.internal.network.a_2;
import dji.log.DJILog;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.thirdparty.com.squareup.sqlbrite.BriteDatabase;
import dji.thirdparty.com.squareup.sqlbrite.SqlBrite;
import dji.thirdparty.rx.Observable;
import dji.thirdparty.rx.functions.Func1;
import dji.thirdparty.rx.schedulers.Schedulers;

import java.util.List;

public class SQLBriteDatabase {
    /**
     * Selects the row with the highest _id; changes uses it to emit the newest id.
     */
    private static final String ANY_CHANGE_QUERY = "SELECT * FROM event_item ORDER BY _id DESC LIMIT 1";
    private static final String COUNT_QUERY = "SELECT COUNT(*) FROM event_item";
    private static final String DATABASE_NAME = "DJIAnalytics.db";
    private static final String ERASE_TABLE_QUERY = "DELETE FROM event_item";
    private static final String TAG = "SQLBriteDatabase";
    private static SQLBriteDatabase instance = null;
    private DatabaseHelper dbHelper;
    private BriteDatabase db;

    private SQLBriteDatabase() {
        // Forwards SqlBrite's internal log messages to DJILog at debug level.
        SqlBrite sqlBrite = SqlBrite.create(new dji.thirdparty.com.squareup.sqlbrite.SqlBrite.Logger() {
            public void log(String message) {
                DJILog.d(SQLBriteDatabase.TAG, message);
            }
        });
        dbHelper = new DatabaseHelper(DJISDKManager.getInstance().getContext(), "DJIAnalytics.db");
        // Database work for the wrapped helper is scheduled on the io scheduler.
        db = sqlBrite.wrapDatabaseHelper(dbHelper, Schedulers.io());
    }

    public static synchronized SQLBriteDatabase getInstance() {
        if (instance == null) {
            instance = new SQLBriteDatabase();
        }
        return instance;
    }

    private String generateSelectQuery(int replyCount) {
        // Clamps the limit to at least one, so 0 produces LIMIT 1.
        return "SELECT * FROM event_item ORDER BY _id ASC LIMIT " + (replyCount < 1 ? 1 : replyCount);
    }

    private String generateAll() {
        return "SELECT * FROM event_item ORDER BY _id ASC ";
    }

    protected boolean belowMemThreshold() {
        return this.dbHelper.belowMemThreshold();
    }

    /**
     * Emits column 0 of the newest row, its _id, each time event_item changes, and closes the
     * cursor after reading it.
     */
    Observable<Long> changes() {
        return this.db.createQuery("event_item", ANY_CHANGE_QUERY).mapToOne(new Func1<Cursor, Long>() {
            public Long call(Cursor cursor) {
                Long lastEventID = cursor.getLong(0);
                cursor.close();
                return lastEventID;
            }
        }).subscribeOn(Schedulers.trampoline());
    }

    public void destroy() {
        this.db.close();
    }

    public void erease() {
        this.db.execute(ERASE_TABLE_QUERY);
    }

    /**
     * Reports the helper's file size in bytes; the controller compares it with its configured
     * maximum.
     */
    public long getSQLiteDatabaseSizeInBytes() {
        return this.dbHelper.getDatabaseFileSize();
    }

    public boolean offer(DJIAnalyticsEvent e) {
        return true;
    }

    /**
     * Refuses the insert and returns false when the helper reports that device storage is below
     * its threshold. Otherwise it inserts the values from a_2.a(event) and returns true.
     */
    public boolean add(DJIAnalyticsEvent event) {
        if (belowMemThreshold()) {
            DJILog.e(TAG, "There is not enough space left on the device to store data, so data was discarded");
            return false;
        }
        DJILog.d(TAG, "Inserting " + event.getEvent());
        this.db.insert("event_item", a_2.a(event));
        return true;
    }

    public Observable<List<DJIAnalyticsEvent>> peak() {
        return this.peak(1);
    }

    /**
     * Emits up to replyCount rows in ascending _id order, and emits again after every change to
     * event_item.
     */
    public Observable<List<DJIAnalyticsEvent>> peak(int replyCount) {
        if (replyCount < 1) {
            replyCount = 1;
        }
        return this.db.createQuery("event_item", this.generateSelectQuery(replyCount)).mapToList(DJIAnalyticsEvent.MAPPER).subscribeOn(Schedulers.trampoline());
    }

    public Observable<List<DJIAnalyticsEvent>> peakAll() {
        return this.db.createQuery("event_item", this.generateAll()).mapToList(DJIAnalyticsEvent.MAPPER).subscribeOn(Schedulers.trampoline());

    }

    public DJIAnalyticsEvent poll() {
        return null;
    }

    public void remove() {
        this.remove(1);
    }

    public void remove(int replyCount) {
        if (replyCount < 1) {
            replyCount = 1;
        }
        // The subquery picks the replyCount smallest ids; with ids 1 to 7 and a count of 3, rows 1
        // to 3 are deleted.
        this.db.delete("event_item", "_id IN ( SELECT _id FROM event_item ORDER BY _id LIMIT " + replyCount + ")");
    }

    /**
     * Emits the current row count and emits it again on every change; this is what drives the
     * controller's size and empty notifications.
     */
    public Observable<Long> size() {
        return this.db.createQuery("event_item", "SELECT COUNT(*) FROM event_item").mapToOne(new Func1<Cursor, Long>() {
            public Long call(Cursor cursor) {
                Long count = cursor.getLong(0);
                cursor.close();
                return count;
            }
        }).subscribeOn(Schedulers.trampoline());
    }
}
