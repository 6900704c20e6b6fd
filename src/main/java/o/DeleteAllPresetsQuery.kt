package o

import o.onPlayerError
import o.onShuffleModeChanged

internal class DeleteAllPresetsQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onShuffleModeChanged(database) {
  public override fun createQuery(): String {
    // No WHERE clause, so every preset row goes, including soft-deleted ones.
    return "DELETE FROM preset"
  }
}
