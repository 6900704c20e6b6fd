package data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import shared.UploadQueueDao;

/**
 * The DAO that QueueDatabase hands out for UploadQueueDao: each write runs in its own transaction
 * through the adapters and statements QueueFileDaoImpl$1 to $10.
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

    @Override
    public final void insert(QueueFile file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQueueFile.insert(file);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final int update(QueueFile file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int count = __updateAdapterOfQueueFile.handle(file);
            __db.setTransactionSuccessful();
            return count;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final int delete(QueueFile file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int count = __deletionAdapterOfQueueFile.handle(file);
            __db.setTransactionSuccessful();
            return count;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void delete(String uri) {
        SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
        statement.bindString(1, uri);
        execute(__preparedStmtOfDelete, statement);
    }

    @Override
    public final void updateState(String uri, String state) {
        SupportSQLiteStatement statement = __preparedStmtOfUpdateState.acquire();
        statement.bindString(1, state);
        statement.bindString(2, uri);
        execute(__preparedStmtOfUpdateState, statement);
    }

    @Override
    public final void updateProgress(String uri, float progress) {
        SupportSQLiteStatement statement = __preparedStmtOfUpdateProgress.acquire();
        statement.bindDouble(1, progress);
        statement.bindString(2, uri);
        execute(__preparedStmtOfUpdateProgress, statement);
    }

    @Override
    public final void updateAllStates(String state) {
        SupportSQLiteStatement statement = __preparedStmtOfUpdateAllStates.acquire();
        statement.bindString(1, state);
        execute(__preparedStmtOfUpdateAllStates, statement);
    }

    @Override
    public final void updateStatesOtherThan(String state, String kept) {
        SupportSQLiteStatement statement = __preparedStmtOfUpdateStatesOtherThan.acquire();
        statement.bindString(1, state);
        statement.bindString(2, kept);
        execute(__preparedStmtOfUpdateStatesOtherThan, statement);
    }

    @Override
    public final void updateStates(String from, String state) {
        SupportSQLiteStatement statement = __preparedStmtOfUpdateStates.acquire();
        statement.bindString(1, state);
        statement.bindString(2, from);
        execute(__preparedStmtOfUpdateStates, statement);
    }

    // Runs a bound statement in its own transaction and hands it back to its owner.
    private void execute(SharedSQLiteStatement owner, SupportSQLiteStatement statement) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            owner.release(statement);
        }
    }
}
