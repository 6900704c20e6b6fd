/*
 * Runs a prepared Room query on the database that PresetDaoImpl exposes through __db and maps the
 * first result row to a Preset, or returns null when there are no rows. Each call opens its own
 * cursor and closes it before returning. The statement is not released after a call; it is
 * released only when this object is finalized.
 */
package o

import androidx.room.RoomSQLiteQuery as PreparedQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.calmezo.sync.db.Preset
import java.util.concurrent.Callable

internal class PresetCallable(
    private val daoImpl: PresetDaoImpl,
    private val statement: PreparedQuery
) : Callable<Preset?> {

    override fun call(): Preset? {
        val db = daoImpl.__db
        val cursor = query(db, statement, false)

        try {
            // Column positions are looked up by name before any row is read, so a result that
            // lacks one of these columns throws instead of reading the wrong column.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val userIdIndex = getColumnIndexOrThrow(cursor, "user_id")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val platformIndex = getColumnIndexOrThrow(cursor, "platform")
            val appNameIndex = getColumnIndexOrThrow(cursor, "app_name")
            val versionIndex = getColumnIndexOrThrow(cursor, "version")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updated_at")
            val modifiedIndex = getColumnIndexOrThrow(cursor, "modified")
            val deletedAtIndex = getColumnIndexOrThrow(cursor, "deleted_at")

            // Only the first row is mapped; any later rows are ignored.
            return if (cursor.moveToFirst()) {
                // Text columns keep SQL NULL as null. The flag column is stored as an integer,
                // where 1 or any other nonzero value becomes true and 0 becomes false.
                Preset(
                    id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex),
                    userId = if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex),
                    name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                    platform = if (cursor.isNull(platformIndex)) null else cursor.getString(platformIndex),
                    appName = if (cursor.isNull(appNameIndex)) null else cursor.getString(appNameIndex),
                    version = if (cursor.isNull(versionIndex)) null else cursor.getString(versionIndex),
                    createdAt = cursor.getLong(createdAtIndex),
                    updatedAt = cursor.getLong(updatedAtIndex),
                    modified = cursor.getInt(modifiedIndex) != 0,
                    deletedAt = cursor.getLong(deletedAtIndex)
                )
            } else {
                null
            }
        } finally {
            // Runs on every exit path, including a failed column lookup, so the cursor is never
            // left open.
            cursor.close()
        }
    }

    // Releases the query statement once this callable is collected.
    protected fun finalize() {
        statement.release()
    }
}
