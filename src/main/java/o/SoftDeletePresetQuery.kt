/*
 * Supplies a reusable Room statement that marks one Preset row as deleted and modified instead of
 * removing it.
 */
package o

import androidx.room.RoomDatabase as onPlayerError
import androidx.room.SharedSQLiteStatement as onShuffleModeChanged

internal class SoftDeletePresetQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onShuffleModeChanged(database) {
  public override fun createQuery(): String {
    // The caller binds deleted_at at index 1 and the row id at index 2.
    return "UPDATE Preset SET deleted_at = ?, modified = 1 WHERE id = ?"
  }
}
