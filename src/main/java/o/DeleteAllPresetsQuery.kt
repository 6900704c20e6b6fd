/*
 * Supplies a reusable Room statement that deletes every row from the preset table and binds no
 * arguments.
 */
package o

import androidx.room.RoomDatabase as onPlayerError
import androidx.room.SharedSQLiteStatement as onShuffleModeChanged

internal class DeleteAllPresetsQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onShuffleModeChanged(database) {
  public override fun createQuery(): String {
    return "DELETE FROM preset"
  }
}
