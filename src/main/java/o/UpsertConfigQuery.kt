package o

import o.`lambda$onIsPlayingChanged$38`
import o.onIsLoadingChanged
import o.onPlayerError

internal class UpsertConfigQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onIsLoadingChanged(database) {
  public override fun createQuery(): String {
    // On a conflict with a unique key, SQLite replaces the existing row instead of failing.
    return "INSERT OR REPLACE INTO `config` (`preset_id`,`key`,`value`) VALUES (?,?,?)"
  }

  public override fun bind(statement: `lambda$onIsPlayingChanged$38`, entity: Any) {
    // Throws ClassCastException if entity is not a ConfigEntry.
    this.bind(statement, entity as ConfigEntry)
  }

  /**
   * Placeholders are 1-based in column order: preset_id, key, value. A null field is bound as
   * NULL, never skipped, so indexes stay aligned.
   */
  public fun bind(statement: `lambda$onIsPlayingChanged$38`, entry: ConfigEntry) {
    // value(index) binds NULL, TargetApi(index, text) binds a string
    val entryPresetId = entry.presetId
    if (entryPresetId == null) {
      statement.value(1)
    } else {
      statement.TargetApi(1, entryPresetId)
    }

    val entryKey = entry.key
    if (entryKey == null) {
      statement.value(2)
    } else {
      statement.TargetApi(2, entryKey)
    }

    val entryValue = entry.value
    if (entryValue == null) {
      statement.value(3)
    } else {
      statement.TargetApi(3, entryValue)
    }
  }
}
