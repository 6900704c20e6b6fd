/*
 * Deletes UploadFile rows by uri through Room: createQuery supplies the statement and bind fills
 * its one placeholder from each entity.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class UploadFileDeleteQuery(private val dispatcher: UploadFileDaoImpl, database: RoomDatabase):
    EntityDeletionOrUpdateAdapter<UploadFile>(database) {
  public override fun createQuery(): String = "DELETE FROM `UploadFile` WHERE `uri` = ?"

  public override fun bind(statement: SupportSQLiteStatement, value: UploadFile) {
    // A null uri binds NULL, and uri = NULL never matches, so no row is deleted.
    if (value.uri == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, value.uri)
    }
  }
}
