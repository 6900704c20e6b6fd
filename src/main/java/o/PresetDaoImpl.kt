/*
 * Stores presets and their config rows through Room. Each write goes through an adapter or shared
 * statement built once per DAO, and runs in its own transaction through the two private helpers at
 * the end. Each read acquires a pooled RoomSQLiteQuery, binds the id and runs synchronously on the
 * calling thread. The one exception is the alive-preset list, which comes back as LiveData and is
 * re-queried whenever the preset table is invalidated. __fetchRelationshipSettings loads config
 * rows for many presets with a single IN query into a map the caller supplies.
 */
package o

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.calmezo.sync.db.Config
import com.calmezo.sync.db.Preset
import java.util.concurrent.Callable

/**
 * The DAO that AppDatabase_Impl hands out for PresetDao: each write runs in its own transaction
 * through the adapters and statements below, each read through its callable.
 */
class PresetDaoImpl(val __db: RoomDatabase) : PresetDao {
    private val __insertionAdapterOfPreset = PresetInsertionAdapter(this, __db)
    private val __insertionAdapterOfConfig = UpsertConfigQuery(this, __db)
    private val __updateAdapterOfPreset = PresetUpdateAdapter(this, __db)
    private val __deletionAdapterOfPreset = PresetDeleteAdapter(this, __db)
    private val __preparedStmtOfDeletePreset = DeletePresetQuery(this, __db)
    private val __preparedStmtOfDeleteAll = DeleteAllPresetsQuery(this, __db)
    private val __preparedStmtOfMarkPresetAsDeleted = SoftDeletePresetQuery(this, __db)

    /**
     * Both inserts share one transaction, so if the config insert throws, runInTransaction rolls
     * back the preset insert as well.
     */
    override fun insertPresetAndConfigs(preset: Preset, confs: List<Config>) {
        inTransaction {
            __insertionAdapterOfPreset.insert(preset)
            __insertionAdapterOfConfig.insert(confs)
        }
    }

    /**
     * The Int that handleMultiple reports is returned unchanged as the result.
     */
    override fun updatePresets(vararg presets: Preset): Int = inTransaction { __updateAdapterOfPreset.handleMultiple(presets) }

    override fun delete(vararg presets: Preset): Int = inTransaction { __deletionAdapterOfPreset.handleMultiple(presets) }

    override fun findAllAliveFromUser(): LiveData<List<Preset>> {
        // A preset counts as alive only while deleted_at is zero or negative. Once
        // markPresetAsDeletedFromUser stores a positive time such as 5, the row drops out of this
        // list.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE deleted_at <= 0 ORDER BY name ASC", 0)
        @Suppress("UNCHECKED_CAST")
        return __db.invalidationTracker.createLiveData(arrayOf("preset"), false, CursorRowsCallable(this, statement) as Callable<List<Preset>?>)
    }

    /**
     * Returns a list even though it matches on id: one element for a unique id, and an empty list
     * when no row has it.
     */
    override fun findByPresetId(id: String): List<Preset> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE id = ?", 1)
        statement.bindString(1, id)
        // Room throws here when called inside a suspending transaction, because the query below
        // blocks the calling thread.
        __db.assertNotSuspendingTransaction()
        return CursorRowsCallable(this, statement).call()
    }

    override fun findPresetFromUserUsingID(id: String): Preset? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE id = ?", 1)
        statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        // The query is the same as in findByPresetId, but PresetCallable turns the result into a
        // single nullable Preset.
        return PresetCallable(this, statement).call()
    }

    override fun findPresetAndConfigsFromUserUsingID(id: String): PresetWithConfigs? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE id = ?", 1)
        statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        // PresetLoadCallable builds the PresetWithConfigs result from the same single-id query.
        return PresetLoadCallable(this, statement).call()
    }

    /** Fills each preset id's list in the map with that preset's rows of `config`. */
    fun __fetchRelationshipSettings(_map: ArrayMap<String, ArrayList<Config>>) {
        val __mapKeySet = _map.keys
        // Returning early matters because an IN list with zero placeholders would not be valid
        // SQL.
        if (__mapKeySet.isEmpty()) {
            return
        }
        val _stringBuilder = newStringBuilder()
        _stringBuilder.append("SELECT `preset_id`,`key`,`value` FROM `config` WHERE `preset_id` IN (")
        // Writes one placeholder per key, separated by commas. For three preset ids the query ends
        // in IN (?,?,?) and is acquired with three arguments.
        appendPlaceholders(_stringBuilder, __mapKeySet.size)
        _stringBuilder.append(")")
        val _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __mapKeySet.size)
        // SQLite bind indices start at 1, so the counter runs from 1 to the number of keys.
        var _argIndex = 1
        for (_item in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor = query(__db, _stmt, false)
        try {
            val _itemKeyIndex = getColumnIndex(_cursor, "preset_id")
            // If the preset_id column is missing, every list stays as it was, and the finally
            // block still closes the cursor and releases the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                // Rows whose preset_id has no entry in the map are skipped. This includes a null
                // preset_id, since the lookup for it yields null.
                val _tmpRelation = _map[_cursor.getString(_itemKeyIndex)] ?: continue
                // Indices 0, 1 and 2 follow the SELECT order preset_id, key, value. A null column
                // becomes a null field.
                _tmpRelation.add(Config(
                    if (_cursor.isNull(0)) null else _cursor.getString(0),
                    if (_cursor.isNull(1)) null else _cursor.getString(1),
                    if (_cursor.isNull(2)) null else _cursor.getString(2),
                ))
            }
        } finally {
            _cursor.close()
            _stmt.release()
        }
    }

    override fun deletePreset(id: String) {
        // The id goes into the statement's only bound position, index 1.
        executeUpdateDelete(__preparedStmtOfDeletePreset) { bindString(1, id) }
    }

    /**
     * The lambda binds nothing because this statement takes no arguments. The affected-row count
     * is returned.
     */
    override fun deleteAll(): Int = executeUpdateDelete(__preparedStmtOfDeleteAll) {}

    override fun markPresetAsDeletedFromUser(id: String, deletedAt: Long) {
        executeUpdateDelete(__preparedStmtOfMarkPresetAsDeleted) {
            // Arguments are positional: the deletion time at index 1 and the id at index 2.
            bindLong(1, deletedAt)
            bindString(2, id)
        }
    }

    /** Runs [body] in a transaction of its own (Room's runInTransaction), off any suspending one. */
    private fun <T> inTransaction(body: () -> T): T {
        __db.assertNotSuspendingTransaction()
        // runInTransaction commits when body returns normally and rolls back when it throws.
        return __db.runInTransaction(Callable(body))
    }

    /** Binds a prepared statement, runs it in a transaction of its own, and hands it back to its owner. */
    private fun executeUpdateDelete(owner: SharedSQLiteStatement, bind: SupportSQLiteStatement.() -> Unit): Int {
        __db.assertNotSuspendingTransaction()
        // The statement comes from the owner's shared pool. It is handed back in the finally block
        // even if execution throws, so later calls can reuse it.
        val statement = owner.acquire()
        statement.bind()
        try {
            return __db.runInTransaction(Callable { statement.executeUpdateDelete() })
        } finally {
            owner.release(statement)
        }
    }

    companion object {
        /**
         * Returns an empty list because this DAO needs no type converters.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
