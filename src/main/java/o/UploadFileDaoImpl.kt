package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAO of the upload file database (table `UploadFile`), holding its adapters and statements:
 * insert, update and delete of a row, the state update, the upload start update, the delete by uri
 * and the delete of stale uploads. No built caller runs one, so it has no query method.
 */
class UploadFileDaoImpl(private val database: RoomDatabase) : UploadFileDao {
    private val insertionAdapterOfUploadFile: EntityInsertionAdapter<UploadFile> = UploadFileInsertQuery(this, database)
    private val deletionAdapterOfUploadFile: EntityDeletionOrUpdateAdapter<UploadFile> = UploadFileDeleteQuery(this, database)
    private val updateAdapterOfUploadFile: EntityDeletionOrUpdateAdapter<UploadFile> = UploadFileUpdateQuery(this, database)
    private val preparedStmtOfUpdateState: SharedSQLiteStatement = UploadFileStateUpdateQuery(this, database)
    private val preparedStmtOfUpdateUploadStarted: SharedSQLiteStatement = UploadStartedUpdateQuery(this, database)
    private val preparedStmtOfDelete: SharedSQLiteStatement = DeleteUploadFileQuery(this, database)
    private val preparedStmtOfDeleteStale: SharedSQLiteStatement = DeleteStaleUploadsQuery(this, database)
}
