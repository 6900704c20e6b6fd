/*
 * Runs a prepared SQL query against the preset DAO's database and maps the first result row, if
 * any, into a PresetEntity. When the query yields no rows, the result is null. The statement is
 * kept for the object's lifetime, so call may run more than once. Each call opens its own cursor
 * and closes it before returning.
 */
package o

import android.database.Cursor
import java.util.concurrent.Callable

class PresetCallable : Callable<PresetEntity?> {
    private val presetDao: PresetDaoImpl
    private val __statement: SqlQuery

    constructor(presetDaoImpl: PresetDaoImpl, roomSQLiteQuery: SqlQuery) {
        this.presetDao = presetDaoImpl
        this.__statement = roomSQLiteQuery
    }

    /**
     * Releases the held statement only when the object is finalized, so any call to call has to
     * happen before then.
     */
    protected fun finalize() {
        this.__statement.release()
    }

    override fun call(): PresetEntity? {
        val db: SqlDatabase = this.presetDao.__db
        val query: Cursor = QueryUtil.query(db, this.__statement, false)
        return try {
            // Columns are looked up by name, so their order in the query does not matter, but a
            // missing name throws before any row is read.
            val columnIndexOrThrow: Int = CursorColumns.getColumnIndexOrThrow(query, "id")
            val columnIndexOrThrow2: Int = CursorColumns.getColumnIndexOrThrow(query, "user_id")
            val columnIndexOrThrow3: Int = CursorColumns.getColumnIndexOrThrow(query, "name")
            val columnIndexOrThrow4: Int = CursorColumns.getColumnIndexOrThrow(query, "platform")
            val columnIndexOrThrow5: Int = CursorColumns.getColumnIndexOrThrow(query, "app_name")
            val columnIndexOrThrow6: Int = CursorColumns.getColumnIndexOrThrow(query, "version")
            val columnIndexOrThrow7: Int = CursorColumns.getColumnIndexOrThrow(query, "created_at")
            val columnIndexOrThrow8: Int = CursorColumns.getColumnIndexOrThrow(query, "updated_at")
            val columnIndexOrThrow9: Int = CursorColumns.getColumnIndexOrThrow(query, "modified")
            val columnIndexOrThrow10: Int = CursorColumns.getColumnIndexOrThrow(query, "deleted_at")
            // Only the first row is read and any later rows are ignored. Text columns turn SQL
            // NULL into null. modified counts as true for any nonzero value, so 2 becomes true and
            // 0 becomes false.
            val presetEntity = if (query.moveToFirst()) PresetEntity(
                if (query.isNull(columnIndexOrThrow)) null else query.getString(columnIndexOrThrow),
                if (query.isNull(columnIndexOrThrow2)) null else query.getString(columnIndexOrThrow2),
                if (query.isNull(columnIndexOrThrow3)) null else query.getString(columnIndexOrThrow3),
                if (query.isNull(columnIndexOrThrow4)) null else query.getString(columnIndexOrThrow4),
                if (query.isNull(columnIndexOrThrow5)) null else query.getString(columnIndexOrThrow5),
                if (query.isNull(columnIndexOrThrow6)) null else query.getString(columnIndexOrThrow6),
                query.getLong(columnIndexOrThrow7),
                query.getLong(columnIndexOrThrow8),
                query.getInt(columnIndexOrThrow9) != 0,
                query.getLong(columnIndexOrThrow10)
            ) else null
            presetEntity
        } finally {
            // The cursor is closed even when a column lookup or row mapping throws.
            query.close()
        }
    }
}
