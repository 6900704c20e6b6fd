/*
 * Room shared statement that deletes the uploadfile rows whose uri equals the one bound parameter.
 */
package o

import androidx.room.RoomDatabase as DatabaseHandle
import androidx.room.SharedSQLiteStatement as SqlQuery

internal class DeleteUploadFileQuery(private var holder: UploadFileDao, handler: DatabaseHandle) : SqlQuery(handler) {

    override fun createQuery(): String = "DELETE FROM uploadfile WHERE uri = ?"
}
