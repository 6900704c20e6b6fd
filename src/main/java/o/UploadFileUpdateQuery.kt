/*
 * Room update adapter that rewrites an UploadFile row, found by its uri, from the fields of an
 * UploadFile object. Room calls bind for each entity, which fills the six placeholders of the
 * UPDATE in order. Because the same uri goes into both the SET list and the WHERE clause, the
 * row's key stays unchanged while the other columns are replaced. UPDATE OR ABORT stops the
 * statement on a constraint conflict.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter as BindingStatement
import androidx.room.RoomDatabase as DatabaseHandle
import androidx.sqlite.db.SupportSQLiteStatement

internal class UploadFileUpdateQuery(private var holder: UploadFileDao, handler: DatabaseHandle) : BindingStatement<UploadFile>(handler) {

    companion object {

        // Binds the columns in SET order, then the uri again for the WHERE clause.
        private fun bindFields(statement: SupportSQLiteStatement,handlingHandler:UploadFile){
            val uri = handlingHandler.uri
            if(uri == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, uri)
            }
            val partsUrls = handlingHandler.partsUrls
            if(partsUrls == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, partsUrls)
            }
            // currentPart is widened to Long because SQLite binds integers only as 64-bit values.
            statement.bindLong(3, handlingHandler.currentPart.toLong())
            statement.bindLong(4, handlingHandler.uploadStartedAt)
            val currentState = handlingHandler.currentState
            if(currentState != null) {
                statement.bindString(5, currentState)
            } else {
                statement.bindNull(5)
            }
            // A null uri puts NULL in the WHERE clause, and uri = NULL is never true in SQL, so no
            // row is updated.
            if(uri != null) {
                statement.bindString(6, uri)
            } else {
                statement.bindNull(6)
            }
        }
    }

    override fun createQuery(): String  = "UPDATE OR ABORT `UploadFile` SET `uri` = ?,`partsUrls` = ?,`currentPart` = ?,`uploadStartedAt` = ?,`currentState` = ? WHERE `uri` = ?"

    override fun bind(statement: SupportSQLiteStatement, handlingHandler: UploadFile) = bindFields(statement, handlingHandler)
}
