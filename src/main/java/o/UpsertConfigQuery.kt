/*
 * Gives Room an insertion adapter for config rows: the SQL replaces any row that conflicts on a
 * unique key, and bind copies a ConfigEntry's preset id, key and value into the three
 * placeholders.
 */
package o

import androidx.room.EntityInsertionAdapter as onIsLoadingChanged
import androidx.room.RoomDatabase as onPlayerError
import androidx.sqlite.db.SupportSQLiteStatement
import com.calmezo.sync.db.Config as ConfigEntry

internal class UpsertConfigQuery(
  private val presetDao: PresetDaoImpl,
  database: onPlayerError
) : onIsLoadingChanged<Any>(database) {
  public override fun createQuery(): String {
    return "INSERT OR REPLACE INTO `config` (`preset_id`,`key`,`value`) VALUES (?,?,?)"
  }

  /**
   * The generic entry point casts to ConfigEntry, so any other entity type throws
   * ClassCastException.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    this.bind(statement, entity as ConfigEntry)
  }

  /**
   * Indexes are 1-based and follow the column order in createQuery.
   */
  public fun bind(statement: SupportSQLiteStatement, entry: ConfigEntry) {
    val entryPresetId = entry.presetId
    // A null field binds SQL NULL, so all three placeholders are always set.
    if (entryPresetId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, entryPresetId)
    }

    val entryKey = entry.key
    if (entryKey == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entryKey)
    }

    val entryValue = entry.value
    if (entryValue == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entryValue)
    }
  }
}
