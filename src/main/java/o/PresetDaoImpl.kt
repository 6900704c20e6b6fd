package o

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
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

    override fun insertPresetAndConfigs(preset: Preset, confs: List<Config>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPreset.insert(preset)
            __insertionAdapterOfConfig.insert(confs)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun updatePresets(vararg presets: Preset): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val count = __updateAdapterOfPreset.handleMultiple(presets)
            __db.setTransactionSuccessful()
            return count
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(vararg presets: Preset): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val count = __deletionAdapterOfPreset.handleMultiple(presets)
            __db.setTransactionSuccessful()
            return count
        } finally {
            __db.endTransaction()
        }
    }

    override fun findAllAliveFromUser(): LiveData<List<Preset>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE deleted_at <= 0 ORDER BY name ASC", 0)
        @Suppress("UNCHECKED_CAST")
        return __db.invalidationTracker.createLiveData(arrayOf("preset"), false, CursorRowsCallable(this, statement) as Callable<List<Preset>?>)
    }

    override fun findByPresetId(id: String): List<Preset> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE id = ?", 1)
        statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        return CursorRowsCallable(this, statement).call()
    }

    override fun findPresetFromUserUsingID(id: String): Preset? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preset WHERE name = ?", 1)
        statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        return PresetCallable(this, statement).call()
    }

    override fun deletePreset(id: String) {
        __db.assertNotSuspendingTransaction()
        val statement = __preparedStmtOfDeletePreset.acquire()
        statement.bindString(1, id)
        __db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeletePreset.release(statement)
        }
    }

    override fun deleteAll(): Int {
        __db.assertNotSuspendingTransaction()
        val statement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return count
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAll.release(statement)
        }
    }

    override fun markPresetAsDeletedFromUser(id: String, deletedAt: Long) {
        __db.assertNotSuspendingTransaction()
        val statement = __preparedStmtOfMarkPresetAsDeleted.acquire()
        statement.bindLong(1, deletedAt)
        statement.bindString(2, id)
        __db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfMarkPresetAsDeleted.release(statement)
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
