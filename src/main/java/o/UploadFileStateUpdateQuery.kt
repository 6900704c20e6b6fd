/*
 * Reusable UPDATE that sets currentState by uri; callers bind the state at index 1 and the uri at
 * index 2.
 */
package o

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UploadFileStateUpdateQuery(private val dispatcher: UploadFileDaoImpl, database: RoomDatabase):
    SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "UPDATE uploadfile SET currentState = ? WHERE uri = ?"
}
