/*
 * Loads a single preset together with its list of settings from a Room database and returns them
 * as one combined object, or null when the query gives no rows. The query and the settings lookup
 * both run inside one database transaction, so both reads happen under it. Parent rows are scanned
 * first to collect their ids. The outer DAO then fills in the settings for those ids, and only
 * after that is the first row turned into an entity.
 */
package o

import android.database.Cursor
import androidx.collection.ArrayMap as setButtonDrawable
import androidx.room.RoomDatabase as onPlayerError
import androidx.room.RoomSQLiteQuery as onSeekBackIncrementChanged
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.calmezo.sync.db.Config as PresetSetting
import com.calmezo.sync.db.Preset as PresetEntity
import o.PresetWithConfigs as PresetWithSettings
import java.util.concurrent.Callable

/**
 * Holds the outer DAO, which supplies the database and the settings loader, and the prepared
 * statement, which is run again on each call until the object is finalized.
 */
internal class PresetLoadCallable(
    private val outer: PresetDaoImpl,
    private val statement: onSeekBackIncrementChanged,
) : Callable<PresetWithSettings?> {
    /**
     * Reads columns by name, so a missing column makes the index lookup throw before any row is
     * read.
     */
    public override fun call(): PresetWithSettings? {
        val _db: onPlayerError = outer.`__db`
        // The inner finally closes the cursor before the outer finally ends the transaction, so
        // the cursor is never left open past the transaction.
        _db.beginTransaction()
        return try {
            val _cursor: Cursor = query(_db, statement, true)
            try {
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfPlatform: Int = getColumnIndexOrThrow(_cursor, "platform")
                val _cursorIndexOfAppName: Int = getColumnIndexOrThrow(_cursor, "app_name")
                val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "modified")
                val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
                val _collectionSettings:
                        setButtonDrawable<String, ArrayList<PresetSetting>> =
                    setButtonDrawable<String, ArrayList<PresetSetting>>()
                // Pre-register an empty list for every parent row before the relation is loaded
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getString(_cursorIndexOfId)
                    if (_collectionSettings[_tmpKey] == null) {
                        _collectionSettings.put(_tmpKey, ArrayList<PresetSetting>())
                    }
                }
                // Moves the cursor back before the first row after the key scan has reached the
                // end.
                _cursor.moveToPosition(-1)
                // The same list objects stay in the map, so the lookup further down reads back
                // whatever this call put into them.
                outer.__fetchRelationshipSettings(_collectionSettings)
                var _result: PresetWithSettings? = null
                // Only the first row becomes the result; with zero rows the method returns null
                // and the transaction is still marked successful.
                if (_cursor.moveToFirst()) {
                    var _tmpPreset: PresetEntity? = null
                    // The embedded row is treated as absent only when all of its columns are null
                    if (!(_cursor.isNull(_cursorIndexOfId) &&
                            _cursor.isNull(_cursorIndexOfUserId) &&
                            _cursor.isNull(_cursorIndexOfName) &&
                            _cursor.isNull(_cursorIndexOfPlatform) &&
                            _cursor.isNull(_cursorIndexOfAppName) &&
                            _cursor.isNull(_cursorIndexOfVersion) &&
                            _cursor.isNull(_cursorIndexOfCreatedAt) &&
                            _cursor.isNull(_cursorIndexOfUpdatedAt) &&
                            _cursor.isNull(_cursorIndexOfModified) &&
                            _cursor.isNull(_cursorIndexOfDeletedAt))
                    ) {
                        // Each text column is checked for null first, so a null in the database
                        // becomes a Kotlin null rather than a value from getString.
                        val _tmpId: String?
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                        }
                        val _tmpUserId: String?
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpPlatform: String?
                        if (_cursor.isNull(_cursorIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
                        }
                        val _tmpAppName: String?
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName)
                        }
                        val _tmpVersion: String?
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null
                        } else {
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
                        }
                        // The timestamp and flag columns are read as primitives without a null
                        // check, unlike the text columns above.
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        val _tmpUpdatedAt: Long
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        val _tmpModified: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfModified)
                        // The flag is stored as an integer, and any nonzero value counts as true:
                        // 1 or 2 give true, and 0 gives false.
                        _tmpModified = _tmp != 0
                        val _tmpDeletedAt: Long
                        _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        _tmpPreset =
                            PresetEntity(_tmpId, _tmpUserId, _tmpName, _tmpPlatform, _tmpAppName, _tmpVersion,
                                _tmpCreatedAt, _tmpUpdatedAt, _tmpModified, _tmpDeletedAt)
                    }
                    val _tmpConfigsCollection: ArrayList<PresetSetting>
                    // The id is read again here as the map key, and this happens even when the
                    // entity itself was left null because every column was null.
                    val _key = _cursor.getString(_cursorIndexOfId)
                    val _tmpCollectionSettings: ArrayList<PresetSetting>? = _collectionSettings[_key]
                    // If the key has no entry, an empty list is used instead, so the combined
                    // object always gets a non-null settings list.
                    if (_tmpCollectionSettings != null) {
                        _tmpConfigsCollection = _tmpCollectionSettings
                    } else {
                        _tmpConfigsCollection = ArrayList<PresetSetting>()
                    }
                    _result = PresetWithSettings(_tmpPreset, _tmpConfigsCollection)
                }
                // This is reached only if nothing above threw; when an exception occurs,
                // endTransaction runs without the success mark.
                _db.setTransactionSuccessful()
                _result
            } finally {
                _cursor.close()
            }
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * The statement is released only when the garbage collector finalizes this object, so it stays
     * usable for repeated calls until then.
     */
    protected fun finalize() {
        statement.release()
    }
}
