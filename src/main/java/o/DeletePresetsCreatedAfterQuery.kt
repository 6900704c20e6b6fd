/*
 * Supplies a reusable Room statement that deletes Preset rows whose created_at is greater than
 * zero, with no bound arguments.
 */
package o

import androidx.room.RoomDatabase as onPlayerError
import androidx.room.SharedSQLiteStatement as onShuffleModeChanged

internal class DeletePresetsCreatedAfterQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onShuffleModeChanged(database) {
  public override fun createQuery(): String {
    return "DELETE FROM Preset WHERE created_at > 0"
  }
}
