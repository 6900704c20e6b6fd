package o

import o.onPlayerError
import o.onShuffleModeChanged

internal class DeletePresetsCreatedAfterQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onShuffleModeChanged(database) {
  public override fun createQuery(): String {
    // Rows whose created_at is 0, negative or NULL are kept.
    return "DELETE FROM Preset WHERE created_at > 0"
  }
}
