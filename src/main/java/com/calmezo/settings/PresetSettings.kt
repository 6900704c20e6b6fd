/*
 * Tracks which settings preset is active and creates, copies, renames, lists, loads, saves and
 * deletes preset records through presetManager, whose getRawType gives access to a database
 * handle. presetIdLiveData holds the active preset id, and posting an id there is what makes
 * PresetSettingsObserver load and apply that preset. currentPreset caches the matching object so
 * that the observer can skip a reload. start must run on ON_CREATE before any other method here,
 * because it initializes presetManager and appVersion, registers the observer and passes the live
 * data to PropertyManager. New and copied presets take their property values from the current
 * PropertyManager values.
 */
package com.calmezo.settings

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.calmezo.persistence.PersistenceException
import com.calmezo.persistence.PropertyManager
import java.util.Date
import java.util.Locale
import o.dispatchKeyEvent
import o.getResources
import o.getTotalDuration
import o.onCreate
import o.performMenuItemShortcut
import o.setCursor

/**
 * Singleton lifecycle observer, so its state is shared by every caller in the process.
 */
object PresetSettings : LifecycleObserver {

    /**
     * Assigned only in start; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presetManager: setCursor.TypeReference
    /**
     * Version stamped on new presets; keeps the init placeholder until start reads the package
     * versionName, and also keeps it if that lookup throws NameNotFoundException.
     */
    private lateinit var appVersion: String
    /**
     * Active preset id, where 0 means none; deletePreset and resetPresetId post 0, and the
     * observer clears the current preset on 0 or null.
     */
    val presetIdLiveData = getResources<Int>("current_preset", 0, 0.toByte())

    /**
     * The observer compares this object's getArrayClass with each posted id to decide whether a
     * reload is needed.
     */
    private var currentPreset: performMenuItemShortcut? = null

    fun getCurrentPreset(): performMenuItemShortcut? {
        return currentPreset
    }

    private fun setCurrentPreset(preset: performMenuItemShortcut?) {
        currentPreset = preset
    }

    fun requirePresetManager(): setCursor.TypeReference {
        return presetManager
    }

    init {
        appVersion = "_"
    }

    private var table: CharArray = charArrayOf()
    private var seed: Int = 225
    private var reverse: Boolean = true
    private var sign: Boolean = true

    // Decodes a string through the lookup table
    private fun decode(bytes: ByteArray?, offset: Int, ints: IntArray?, chars: CharArray?): String {
        // Each branch reads its input from the last element back to the first, shifts the element
        // by offset to index table, and subtracts seed from the character found; with reverse
        // starting true, only the byte branch runs unless the flags change.
        if (reverse) {
            val out = CharArray(bytes!!.size)
            for (index in out.indices) {
                out[index] = (table[bytes[bytes.size - 1 - index] + offset].code - seed).toChar()
            }
            return String(out)
        }
        if (sign) {
            val out = CharArray(chars!!.size)
            for (index in out.indices) {
                out[index] = (table[chars[chars.size - 1 - index].code - offset].code - seed).toChar()
            }
            return String(out)
        }
        val out = CharArray(ints!!.size)
        for (index in out.indices) {
            out[index] = (table[ints[ints.size - 1 - index] - offset].code - seed).toChar()
        }
        return String(out)
    }

    /**
     * Returns null when the record has no preset part; a timestamp of 0 or less becomes a null
     * date rather than the epoch, for example createdAt 0 leaves containsTypeVariable null. Config
     * entries with null values are dropped and the rest are stored as strings; a null name or id
     * throws NullPointerException.
     */
    fun toPreset(preset: getTotalDuration): performMenuItemShortcut? {
        return preset.getPreset()?.let { reverse ->
            performMenuItemShortcut(reverse.getName()!!).apply {
                getArrayClass = reverse.getId()!!.toInt()
                createSpecializedTypeReference = reverse.getPlatform()
                containsTypeVariable = reverse.getCreatedAt().takeIf { it > 0 }?.let { Date(it) }
                hashCode = reverse.getUpdatedAt().takeIf { it > 0 }?.let { Date(it) }
                TypeReference = reverse.getVersion()
                preset.getConfigs().forEach {
                    it.getValue()?.let { morph -> equals.put(it.getKey(), morph.toString()) }
                }
            }
        }
    }

    @Throws(PersistenceException::class)
    fun createPreset(name: String): performMenuItemShortcut {
        // Id starts at 0; the id posted below is read only after the save, so any id the save
        // assigns is the one the observer receives.
        val reverse = performMenuItemShortcut(name)
        reverse.getArrayClass = 0
        reverse.TypeReference = appVersion
        val mitem = PropertyManager.TypeReference()
        // Properties whose createSpecializedTypeReference flag is set are left out, and so are
        // properties with null values.
        for (morph in mitem.createSpecializedTypeReference.values) {
            if (morph.createSpecializedTypeReference) {
                continue
            }
            morph.getValue()?.let { reverse.equals.put(morph.getRawType, it.toString()) }
        }
        presetManager.getRawType.createSpecializedTypeReference(reverse)
        // postValue delivers later, and currentPreset is set on the next line first, so the
        // observer normally sees a matching id and does not reload.
        presetIdLiveData.postValue(reverse.getArrayClass)
        setCurrentPreset(reverse)
        return reverse
    }

    fun setPresetFromShortcut(shortcut: performMenuItemShortcut?) {
        setCurrentPreset(shortcut)
    }

    fun resetPresetId() {
        presetIdLiveData.postValue(0)
    }

    fun setPresetId(id: Int) {
        presetIdLiveData.postValue(id)
    }

    fun deletePreset(presetId: Int) {
        // Clears the active state before deleting so that the observer is not left pointing at a
        // removed preset; rows in both tables are then removed by presetID.
        if (getCurrentPreset()?.getArrayClass == presetId) {
            presetIdLiveData.postValue(0)
            setCurrentPreset(null)
        }
        val db: dispatchKeyEvent = presetManager.getRawType
        val delParams = "presetID=$presetId"
        db.getType.delete("preset", delParams, null)
        db.getType.delete("preset_config", delParams, null)
    }

    /**
     * Keeps the source's id, version, profile, platform and creation date, gives it a new updated
     * time, and fills its properties from the current PropertyManager values rather than from the
     * source's own map. It saves through presetManager itself, not through getRawType as
     * createPreset does.
     */
    fun copyPreset(preset: performMenuItemShortcut): performMenuItemShortcut {
        val reverse = performMenuItemShortcut(preset.getType!!)
        reverse.run {
            this@run.getArrayClass = preset.getArrayClass
            TypeReference = preset.TypeReference
            hashCode = Date() // Updated
            getRawType = preset.getRawType
            containsTypeVariable = preset.containsTypeVariable
            createSpecializedTypeReference = preset.createSpecializedTypeReference
        }
        val mitem = PropertyManager.TypeReference()
        mitem.createSpecializedTypeReference.let {
            for (morph in it.values) {
                if (morph.createSpecializedTypeReference) {
                    continue
                }
                morph.getValue()?.let { reverse.equals.put(morph.getRawType, it.toString()) }
            }
        }
        presetManager.createSpecializedTypeReference(reverse)
        presetIdLiveData.postValue(reverse.getArrayClass)
        setCurrentPreset(reverse)
        return reverse
    }

    @Throws(PersistenceException::class)
    fun renamePreset(id: Int, name: String) {
        // Loads with the flag true, renames and saves; if the renamed preset is active, the cache
        // is replaced with the loaded object, which is null when no record was found.
        with(presetManager) {
            val result = getRawType.createSpecializedTypeReference(id, true)
            result?.let {
                it.getType = name
                getRawType.createSpecializedTypeReference(it)
            }
            getCurrentPreset()?.getArrayClass?.let {
                if (it == id) {
                    setCurrentPreset(result)
                }
            }
        }
    }

    /**
     * Reads every row of the preset table with no filter or ordering and skips rows whose presetID
     * is 0. When withProperties is true, each preset's map is filled by one lookup per row on the
     * database handle.
     */
    fun listPresets(withProperties: Boolean): List<performMenuItemShortcut> {
        val db = presetManager.getRawType
        val columns = null
        val selection = null
        val selectionArgs = null
        val groupBy = null
        val having = null
        val orderBy = null
        val cursor: Cursor? = db.getType.query(
            "preset",   // The table to query
            columns,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            selectionArgs,          // The values for the WHERE clause
            groupBy,               // don't group the rows
            having,                // don't filter by row groups
            orderBy               // The sort order
        )
        val result = mutableListOf<performMenuItemShortcut>()
        cursor?.apply {
            val colId = getColumnIndex("presetID")
            val colProfileId = getColumnIndex("profileID")
            val colName = getColumnIndex("presetName")
            val colPlatform = getColumnIndex("platformUsed")
            val colVersion = getColumnIndex("versionUsed")
            val colCreatedAt = getColumnIndex("createdAt")
            val colUpdatedAt = getColumnIndex("updatedAt")
            if (moveToFirst()) {
                do {
                    // getInt() and getString() return the current values for
                    // the named columns in the current row.
                    val itemId = getInt(colId)
                    if (itemId != 0) {
                        val itemName = getString(colName)
                        val itemProfileId = getInt(colProfileId)
                        val itemPlatform = getString(colPlatform)
                        val itemVersion = getString(colVersion)
                        val itemCreatedAt = onCreate.getRawType(getString(colCreatedAt), Locale.US)
                        val itemUpdatedAt = onCreate.getRawType(getString(colUpdatedAt), Locale.US)
                        performMenuItemShortcut(itemName).apply {
                            getRawType = itemProfileId
                            createSpecializedTypeReference = itemPlatform
                            TypeReference = itemVersion
                            containsTypeVariable = itemCreatedAt
                            hashCode = itemUpdatedAt
                            getArrayClass = itemId
                            if (withProperties) {
                                equals.putAll(db.TypeReference(itemId))
                            }
                            result.add(this)
                        }
                    }

                } while (moveToNext())
            }
        }
        cursor?.close()
        return result
    }

    @Throws(PersistenceException::class)
    fun savePreset(preset: performMenuItemShortcut) {
        presetManager.getRawType.createSpecializedTypeReference(preset)
    }

    @Throws(PersistenceException::class)
    fun loadPreset(id: Int): performMenuItemShortcut? {
        // Passes false as the flag, whereas renamePreset and the observer pass true.
        return presetManager.getRawType.createSpecializedTypeReference(id, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun start(owner: LifecycleOwner) {
        if (!Class.forName(decode(byteArrayOf(), TextUtils.indexOf("", "", 0, 0) + 127, null, null).intern())
                .isInstance(owner)) {
            throw PersistenceException("PresetManager needs an owner extending Context.")
        }
        try {
            val packageManager = try {
                Class.forName(decode(byteArrayOf(), 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), null, null).intern())
                    .getMethod(decode(byteArrayOf(), View.resolveSizeAndState(0, 0, 0) + 127, null, null).intern())
                    .invoke(owner) as PackageManager
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mPackageName = packageManager.getPackageInfo((owner as Context).packageName, 0)
            val version = mPackageName.versionName
            appVersion = version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        presetManager = setCursor.TypeReference(owner as Context)

        presetIdLiveData.observeForever(PresetSettingsObserver)

        PropertyManager.TypeReference().createSpecializedTypeReference(presetIdLiveData)

    }

}
