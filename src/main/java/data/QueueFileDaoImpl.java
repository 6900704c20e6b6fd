/*
 * Builds, for one Room database, the insert, update and delete adapters of the QueueFile
 * upload-queue table plus six shared statements, and keeps them for this UploadQueueDao. Each one
 * is built with this DAO and the same database, and each field is assigned only once, here.
 */
package data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import shared.UploadQueueDao;

/**
 * The DAO that QueueDatabase hands out for UploadQueueDao, holding its adapters and statements
 * (no caller of the first commit runs one, so it has no query method).
 */
public final class QueueFileDaoImpl implements UploadQueueDao {
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR REPLACE, so inserting a uri that already has a row replaces that row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfQueueFile;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQueueFile;
    /**
     * Binds the uri into both SET and WHERE, so an update keeps the row's key; a constraint
     * conflict aborts it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfQueueFile;
    /**
     * Deletes by uri; a uri with no row changes nothing.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;
    private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllStates;
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatesOtherThan;
    private final SharedSQLiteStatement __preparedStmtOfUpdateStates;

    public QueueFileDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfQueueFile = new QueueFileUpdateAdapter(this, __db);
        this.__preparedStmtOfDelete = new DeleteQueueFileQuery(this, __db);
        this.__preparedStmtOfUpdateState = new UpdateQueueFileStateQuery(this, __db);
        this.__insertionAdapterOfQueueFile = new QueueFileInsertionAdapter(this, __db);
        this.__deletionAdapterOfQueueFile = new QueueFileDeletionAdapter(this, __db);
        this.__preparedStmtOfUpdateProgress = new UpdateQueueFileProgressQuery(this, __db);
        this.__preparedStmtOfUpdateAllStates = new UpdateAllQueueFileStatesQuery(this, __db);
        this.__preparedStmtOfUpdateStatesOtherThan = new UpdateQueueFileStatesOtherThanQuery(this, __db);
        this.__preparedStmtOfUpdateStates = new UpdateQueueFileStatesQuery(this, __db);
    }
}
