package preset

import android.content.Context
import android.content.pm.PackageManager
import com.calmezo.Settings.PresetDBHandler
import com.calmezo.persistence.PropertyManager
import core.ApplicationHolder
import java.util.Date
import com.calmezo.cloud.Models.Preset as StoredPreset

/**
 * The presets that links share, import and load (DynamicLinks, Shortcuts), kept in the preset
 * database of com.calmezo.Settings.PresetDBHandler. A preset's id is its database id as text.
 */
object PresetManager {

    private val database: PresetDBHandler by lazy {
        val context = ApplicationHolder.appContext()
        PresetDBHandler(context, appVersion(context))
    }

    // "_" when the package can't be read, as the database's own presets keep it.
    private fun appVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "_"
    } catch (e: PackageManager.NameNotFoundException) {
        "_"
    }

    private fun find(id: String): StoredPreset {
        val presetId = id.toIntOrNull()
        return presetId?.let { database.getPreset(it, true) }
            ?: throw IllegalArgumentException("Preset with ID $id doesn't exist.")
    }

    /** Gives the preset's settings to the properties they are stored under. */
    @JvmStatic
    fun applyPreset(id: String) {
        PropertyManager.getInstance().apply(find(id).properties)
    }

    /** Stores the preset as a new one; its id becomes the one the database gives it. */
    @JvmStatic
    fun addPreset(preset: PresetWithConfigs) {
        val stored = StoredPreset(preset.preset.name)
        stored.platformUsed = preset.preset.platform
        stored.versionUsed = preset.preset.version
        stored.createdAt = Date(preset.preset.createdAt)
        stored.updatedAt = Date(preset.preset.updatedAt)
        for (entry in preset.configs) {
            stored.setProperty(entry.key, entry.value)
        }
        database.storePreset(stored)
        preset.preset.id = stored.presetID.toString()
    }

    @JvmStatic
    fun getPreset(id: String): PresetWithConfigs {
        val stored = find(id)
        val context = ApplicationHolder.appContext()
        val appPreset = AppPreset(
            id = id,
            name = stored.presetName,
            platform = stored.platformUsed,
            appName = context.applicationInfo.loadLabel(context.packageManager).toString(),
            version = stored.versionUsed,
            createdAt = stored.createdAt?.time ?: 0L,
            updatedAt = stored.updatedAt?.time ?: 0L
        )
        return PresetWithConfigs(appPreset, stored.properties.map { ConfigEntry(id, it.key, it.value) })
    }

    /** Every stored preset by id, as its name. */
    @JvmStatic
    fun presetNames(): Map<String, String> =
        database.presetNames.entries.associate { it.key.toString() to it.value }
}
