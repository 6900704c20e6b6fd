package data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import shared.UploadQueueDao;

/**
 * The DAO that QueueDatabase hands out for UploadQueueDao, holding its adapters and statements
 * QueueFileDaoImpl$1 to $10 (no caller of the first commit runs one, so it has no query method).
 */
public final class QueueFileDaoImpl implements UploadQueueDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfQueueFile;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQueueFile;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfQueueFile;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;
    private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllStates;
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatesOtherThan;
    private final SharedSQLiteStatement __preparedStmtOfUpdateStates;

    public QueueFileDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfQueueFile = new QueueFileDaoImpl$1(this, __db);
        this.__preparedStmtOfDelete = new QueueFileDaoImpl$2(this, __db);
        this.__preparedStmtOfUpdateState = new QueueFileDaoImpl$3(this, __db);
        this.__insertionAdapterOfQueueFile = new QueueFileDaoImpl$4(this, __db);
        this.__deletionAdapterOfQueueFile = new QueueFileDaoImpl$5(this, __db);
        this.__preparedStmtOfUpdateProgress = new QueueFileDaoImpl$6(this, __db);
        this.__preparedStmtOfUpdateAllStates = new QueueFileDaoImpl$7(this, __db);
        this.__preparedStmtOfUpdateStatesOtherThan = new QueueFileDaoImpl$8(this, __db);
        this.__preparedStmtOfUpdateStates = new QueueFileDaoImpl$10(this, __db);
    }
}
