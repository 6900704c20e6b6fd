/*
 * Room shared statement that sets uploadStartedAt on the uploadfile row with a given uri; bind the
 * timestamp to index 1 and the uri to index 2.
 */
package o

import androidx.room.RoomDatabase as DatabaseHandle
import androidx.room.SharedSQLiteStatement as SqlQuery

internal class UploadStartedUpdateQuery (private var holder: UploadFileDao, handler: DatabaseHandle) : SqlQuery(handler) {

    override fun createQuery(): String = "UPDATE uploadfile SET uploadStartedAt = ? WHERE uri = ?"

}
