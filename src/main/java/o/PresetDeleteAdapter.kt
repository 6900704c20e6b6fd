/*
 * Binds a Preset's id so that Room can delete the row of that entity from the preset table.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.calmezo.sync.db.Preset

internal class PresetDeleteAdapter(
    private val `__db`: PresetDaoImpl,
  entityInsertionAdapter: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Preset>(entityInsertionAdapter) {

    public override fun createQuery(): String = "DELETE FROM `preset` WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: Preset) {
        // A null id binds SQL NULL, and since `id = NULL` is never true in SQLite, no row matches.
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.id!!)
        }
    }
}
