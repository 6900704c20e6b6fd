/*
 * Room shared statement that deletes every uploadfile row whose uploadStartedAt is at or before
 * the single bound cutoff.
 */
package o

import androidx.room.RoomDatabase as DatabaseHandle
import androidx.room.SharedSQLiteStatement as SqlQuery

internal class DeleteStaleUploadsQuery(private var holder: UploadFileDao, handler: DatabaseHandle) : SqlQuery(handler) {

    override fun createQuery() =  "DELETE FROM uploadfile WHERE uploadStartedAt <= ?"

}
