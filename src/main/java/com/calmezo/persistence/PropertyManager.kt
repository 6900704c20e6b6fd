package com.calmezo.persistence

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import core.ApplicationHolder

class PropertyManager private constructor(context: Context)
    : SQLiteOpenHelper(
        context,
        "app_settings.db",
        null,
        1
    ), DefaultLifecycleObserver {

    private val settings: MutableMap<String, String> = ConcurrentHashMap()
    private val pending: MutableMap<String, Deferred<Any>> = HashMap()
    private val properties: MutableMap<String, PropertyLiveData<*>> = HashMap()

    private var loaded = false

    /** Marks the stored settings as loaded (the camera fragment's property flag). */
    fun setFlag(flag: Boolean) {
        loaded = flag
    }

    /**
     * Opening the writable database runs onCreate on first use, before init reads the table.
     */
    private val database: SQLiteDatabase = writableDatabase
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        // Stored settings are loaded before the constructor returns
        runBlocking {
            val job = scope.launch {
                load()
            }

            job.join()
        }
    }

    /**
     * Gives the property the value stored under its name, if there is one, and from then on keeps
     * each value it takes under that name, to be written by the next persist.
     */
    fun register(property: PropertyLiveData<*>) {
        properties[property.name] = property
        val stored = settings[property.name]
        val attach = Runnable {
            if (stored != null) {
                property.restore(stored)
            }
            property.observeForever { value ->
                val text = property.asString(value)
                if (text != null) {
                    settings[property.name] = text
                }
            }
        }
        onMainThread(attach)
    }

    fun registerProperty(property: PropertyLiveData<*>) = register(property)

    /** LiveData takes values and observers on the main thread only: runs there now or posts. */
    private fun onMainThread(attach: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach.run()
        } else {
            Handler(Looper.getMainLooper()).post(attach)
        }
    }

    /**
     * Like [register], for a panel page kept in an o.Loader: the stored value, read through the
     * loader's factory or as its default's type, is given to it, and each value it takes is kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerPage(page: o.Loader<*>) {
        val loader = page as o.Loader<Any>
        val stored = settings[loader.name]
        val attach = Runnable {
            if (stored != null) {
                val restored: Any? = loader.factory?.create(stored) ?: when (loader.defaultValue) {
                    is Int -> stored.toIntOrNull()
                    is Boolean -> stored.toBooleanStrictOrNull()
                    is Float -> stored.toFloatOrNull()
                    is Long -> stored.toLongOrNull()
                    is String -> stored
                    else -> null
                }
                if (restored != null) {
                    loader.value = restored
                }
            }
            loader.observeForever { value ->
                if (value != null) {
                    settings[loader.name] = loader.factory?.nameOf(value) ?: value.toString()
                }
            }
        }
        onMainThread(attach)
    }

    /**
     * Takes a preset's settings by name: each is kept, and a registered property with that name
     * takes its value.
     */
    fun apply(values: Map<String, String>) {
        settings.putAll(values)
        val attach = Runnable {
            for ((name, text) in values) {
                properties[name]?.restore(text)
            }
        }
        onMainThread(attach)
    }

    /** A copy of every stored setting by name, such as "stitch_mode" to "false". */
    fun getProperties(): Map<String, String> = HashMap(settings)

    companion object {
        @Volatile
        private var manager: PropertyManager? = null

        @JvmStatic
        fun getInstance(): PropertyManager =
            manager ?: synchronized(this) {
                manager ?: PropertyManager(ApplicationHolder.appContext()).also { manager = it }
            }

        @JvmStatic
        fun get(): PropertyManager = getInstance()

        @JvmStatic
        fun instance(): PropertyManager = getInstance()

        /** Writes the settings now, as leaving the app would, before an error can end it. */
        @JvmStatic
        fun save(manager: PropertyManager) {
            manager.persist()
        }

        @JvmStatic
        fun refresh(manager: PropertyManager) {
            manager.persist()
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // name is the primary key, so replace overwrites the row with that name instead of adding
        // one.
        val createTable =
            "CREATE TABLE IF NOT EXISTS app_settings" +
                    " (" +
                    "name TEXT PRIMARY KEY" +
                    ", value TEXT NOT NULL" +
                    ") WITHOUT ROWID;"

        db.execSQL(createTable)
    }

    override fun onStop(owner: LifecycleOwner) {
        scope.launch {
            persist()
        }
    }

    private fun load() {
        try {
            val table = "app_settings"
            val columns = null
            val selection = null
            val selectionArgs = null
            val groupBy = null
            val having = null
            val orderBy = null
            val cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy)

            cursor.use {
                val nameColumn = cursor.getColumnIndex("name")
                val valueColumn = cursor.getColumnIndex("value")
                if (cursor.moveToFirst()) {
                    // Cleared only when the table has rows; an empty table leaves existing entries
                    // in place.
                    settings.clear()
                    do {
                        settings[cursor.getString(nameColumn)!!] =
                            cursor.getString(valueColumn)!!
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        } finally {
            // Set even after an SQLiteException, so it means loading was attempted, not that it
            // succeeded.
            loaded = true
        }
    }

    private fun persist() {
        database.let {
            it.beginTransaction()
            // Recreating the table here lets replace succeed even if the table no longer exists.
            it.execSQL("CREATE TABLE IF NOT EXISTS app_settings (name TEXT PRIMARY KEY, value TEXT NOT NULL) WITHOUT ROWID;")
            try {
                settings.keys.forEach { property ->
                    val value = settings[property]
                    val columns = ContentValues().let { contentValues ->
                        contentValues.put("name", property)
                        contentValues.put("value", value)
                        contentValues
                    }

                    // replace returns -1 when a row cannot be written; throwing skips
                    // setTransactionSuccessful, so endTransaction rolls back the whole pass.
                    val resultId = it.replace("app_settings", null, columns)

                    if (resultId < 0)
                        throw PersistenceException("Error storing property '$property' with value '$value'")
                }

                it.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                it.endTransaction()
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
