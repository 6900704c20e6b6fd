/*
 * Binds a Preset's fields into a compiled INSERT OR REPLACE statement for the preset table,
 * through Room's EntityInsertionAdapter (imported under an alias). The base class compiles the SQL
 * from createQuery, then calls bind once per entity before executing it, so the SQL text and the
 * binding must agree on the ten columns.
 */
package o

import androidx.room.EntityInsertionAdapter as onIsLoadingChanged
import androidx.room.RoomDatabase as onPlayerError
import androidx.sqlite.db.SupportSQLiteStatement
import com.calmezo.sync.db.Preset

internal class PresetInsertionAdapter(private val `__db`: PresetDaoImpl, database: onPlayerError) : onIsLoadingChanged<Preset>(database) {
  /**
   * OR REPLACE means an insert that conflicts on a unique or primary key constraint deletes the
   * old row and writes this one, instead of failing.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `preset` (`id`,`user_id`,`name`,`platform`,`app_name`,`version`,`created_at`,`updated_at`,`modified`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes 1 to 10 follow the column order in createQuery, so reordering either breaks the
   * binding. Null strings go through bindNull instead of bindString.
   */
  public override fun bind(statement: SupportSQLiteStatement, preset: Preset) {
    val _id: String? = preset.id
    if (_id == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, _id)
    }
    val _userId: String? = preset.userId
    if (_userId == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _userId)
    }
    val _name: String? = preset.name
    if (_name == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _name)
    }
    val _platform: String? = preset.platform
    if (_platform == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _platform)
    }
    val _app_name: String? = preset.appName
    if (_app_name == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _app_name)
    }
    val _version: String? = preset.version
    if (_version == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _version)
    }
    statement.bindLong(7, preset.createdAt)
    statement.bindLong(8, preset.updatedAt)
    // SQLite has no boolean type, so modified is stored as an integer: true binds 1L and false
    // binds 0L.
    statement.bindLong(9, if (preset.modified) 1L else 0L)
    statement.bindLong(10, preset.deletedAt)
  }
}
