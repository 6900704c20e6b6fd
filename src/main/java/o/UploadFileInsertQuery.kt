/*
 * Writes UploadFile entities into the UploadFile table through Room. bind fills the five
 * placeholders in the column order that createQuery lists.
 */
package o

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class UploadFileInsertQuery(private val dispatcher: UploadFileDaoImpl, database: RoomDatabase): EntityInsertionAdapter<UploadFile>(database) {
  /**
   * OR REPLACE removes any row that conflicts with the new one before inserting, so a repeated
   * save overwrites rather than fails.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `UploadFile` (`uri`,`partsUrls`,`currentPart`,`uploadStartedAt`,`currentState`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, value: UploadFile) {
    if (value.uri == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, value.uri)
    }
    if (value.partsUrls == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, value.partsUrls)
    }
    // currentPart is widened to Long because bindLong is the statement's only integer binding.
    statement.bindLong(3, value.currentPart.toLong())
    statement.bindLong(4, value.uploadStartedAt)
    if (value.currentState == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, value.currentState)
    }
  }
}
