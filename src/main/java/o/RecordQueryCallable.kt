/*
 * Runs one query inside a transaction on the database from PresetDaoImpl.`access$000` and builds
 * at most one RecordWithItems from its first row. A first pass over the cursor collects each
 * distinct id as a key in itemsById. The cursor is then rewound and the map is passed to
 * `access$100` before the first row is read. The cursor is closed before the transaction ends, and
 * the transaction is marked successful only once the result exists.
 */
package o

import android.database.Cursor
import java.util.ArrayList
import java.util.concurrent.Callable

internal class RecordQueryCallable(private val outer: PresetDaoImpl,
                                   private val statement: onSeekBackIncrementChanged) : Callable<RecordWithItems?> {
    /**
     * Callable entry point that returns exactly what query() returns.
     */
    override fun call(): RecordWithItems? = query()

    fun query(): RecordWithItems? {
        // Wrapping the reads in one transaction keeps the key pass, the `access$100` call and the
        // row read inside a single transaction.
        PresetDaoImpl.`access$000`(outer).beginTransaction()
        try {
            val cursor: Cursor = onVolumeChanged.value(PresetDaoImpl.`access$000`(outer), statement, true)
            try {
                // Each column index is looked up once by name and reused for every row below.
                val idIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "id")
                val userIdIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "user_id")
                val nameIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "name")
                val platformIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "platform")
                val appNameIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "app_name")
                val versionIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "version")
                val createdAtIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "created_at")
                val updatedAtIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "updated_at")
                val modifiedIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "modified")
                val deletedAtIndex: Int = `AnalyticsListener$EventFlags`.ServiceStartNotAllowedException(cursor, "deleted_at")
                val itemsById: setButtonDrawable<String, ArrayList<Any>> = setButtonDrawable()
                // one empty list per id, filled with the related rows below
                while (cursor.moveToNext()) {
                    val key = cursor.getString(idIndex)
                    // Duplicate ids keep their first list, so rows "a", "a", "b" give two keys.
                    if (itemsById.get(key) == null) {
                        itemsById.put(key, ArrayList())
                    }
                }
                // Rewinds the cursor to before the first row once the key pass has consumed it.
                cursor.moveToPosition(-1)
                PresetDaoImpl.`access$100`(outer, itemsById)
                // Only the first row is turned into a result; an empty cursor yields null.
                val result: RecordWithItems? = if (cursor.moveToFirst()) {
                    // the entity is only absent when all of its columns are null
                    val record: RecordEntity? = if (cursor.isNull(idIndex) && cursor.isNull(userIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(platformIndex) && cursor.isNull(appNameIndex) && cursor.isNull(versionIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(updatedAtIndex) && cursor.isNull(modifiedIndex) && cursor.isNull(deletedAtIndex)) {
                        null
                    } else {
                        // Text columns are null-checked, while numeric columns are read directly;
                        // modified maps any nonzero int to true, so 1 gives true and 0 gives
                        // false.
                        RecordEntity(
                            if (cursor.isNull(idIndex)) null else cursor.getString(idIndex), if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex), if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex), if (cursor.isNull(platformIndex)) null else cursor.getString(platformIndex), if (cursor.isNull(appNameIndex)) null else cursor.getString(appNameIndex), if (cursor.isNull(versionIndex)) null else cursor.getString(versionIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex), cursor.getInt(modifiedIndex) != 0,
                            cursor.getLong(deletedAtIndex)
                        )
                    }
                    // A null record still produces a RecordWithItems, and an id with no map entry
                    // gets an empty list.
                    RecordWithItems(record, itemsById[cursor.getString(idIndex)] ?: ArrayList())
                } else {
                    null
                }
                // If anything above throws, this is skipped and the transaction ends without being
                // marked successful.
                PresetDaoImpl.`access$000`(outer).setTransactionSuccessful()
                return result
            } finally {
                cursor.close()
            }
        } finally {
            PresetDaoImpl.`access$000`(outer).endTransaction()
        }
    }

    /**
     * Releases the statement through ForegroundServiceStartNotAllowedException() when this object
     * is finalized.
     */
    protected fun finalize() {
        statement.ForegroundServiceStartNotAllowedException()
    }
}
