/*
 * Holds a reusable Room statement that deletes the Preset row whose id equals the bound parameter.
 */
package o

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeletePresetQuery(
  private val __db: PresetDaoImpl,
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {

  public override fun createQuery(): String = "DELETE FROM Preset WHERE id = ?" 

}
