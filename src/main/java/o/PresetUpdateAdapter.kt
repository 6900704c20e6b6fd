/*
 * Turns a Preset into an UPDATE that rewrites every column of the row keyed by the entity's id.
 * Room calls bind once for each entity. Parameters 1 to 10 take the fields in column order, and
 * parameter 11 takes the id again for the WHERE clause. OR ABORT makes a constraint failure stop
 * the statement and undo its changes.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.calmezo.sync.db.Preset

internal class PresetUpdateAdapter(
    private val `__db`: PresetDaoImpl,
  entityInsertionAdapter: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Preset>(entityInsertionAdapter) {

    /**
     * The placeholder positions must stay in step with the indexes used in bind, because adding a
     * column moves the WHERE id to a new index.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `preset` SET `id` = ?,`user_id` = ?,`name` = ?,`platform` = ?,`app_name` = ?,`version` = ?,`created_at` = ?,`updated_at` = ?,`modified` = ?,`deleted_at` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: Preset) {
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.id!!)
        }

        if (entity.userId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.userId!!)
        }

        if (entity.name == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.name!!)
        }

        if (entity.platform == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.platform!!)
        }

        if (entity.appName == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.appName!!)
        }

        if (entity.version == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.version!!)
        }

        statement.bindLong(7, entity.createdAt)

        statement.bindLong(8, entity.updatedAt)

        // The Boolean is stored as an integer, with true written as 1 and false as 0.
        statement.bindLong(9, if (entity.modified) 1L else 0L)

        statement.bindLong(10, entity.deletedAt)

        // WHERE `id` = ?
        if (entity.id == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.id!!)
        }
    }
}
