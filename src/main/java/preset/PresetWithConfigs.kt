/*
 * Converts a preset and its key/value config entries to and from one JSON object holding name,
 * platform, appName, version, both timestamps and a nested "config" object. toJSON flattens the
 * entries into that nested object, and fromJSON rebuilds the preset under a new id and links each
 * entry to it.
 */
package preset

import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class PresetWithConfigs(
    var preset: AppPreset,
    var configs: List<ConfigEntry> = mutableListOf()
) {

    @Throws(JSONException::class)
    fun toJSON(): JSONObject = JSONObject().apply {
        // Keys collapse on export: a later entry with the same key overwrites an earlier one, so
        // keys a=1 and then a=2 export as "a" with value 2.
        val config = JSONObject()
        for (configEntry in configs) {
            config.put(configEntry.key, configEntry.value)
        }
        put("name", preset.name)
        put("platform", preset.platform)
        put("appName", preset.appName)
        put("version", preset.version)
        put("createdAt", preset.createdAt)
        put("updatedAt", preset.updatedAt)
        put("config", config)
    }

    companion object {

        fun fromJSON(json: JSONObject): PresetWithConfigs {
            // Imported presets always get a fresh id
            val id = UUID.randomUUID().toString()
            val name = json.getString("name")
            val platform = json.getString("platform")
            val appName = json.getString("appName")
            val version = json.getString("version")
            // getLong throws JSONException when a field is missing or not numeric, so one bad
            // field fails the whole import.
            val createdAt = json.getLong("createdAt")
            val updatedAt = json.getLong("updatedAt")
            val appPreset = AppPreset(
                id = id, name = name, platform = platform,
                appName = appName,
                version = version,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
            val config = json.getJSONObject("config")
            val entries = mutableListOf<ConfigEntry>()
            val iterator = config.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Entries take the newly generated preset id, never an id from the input.
                entries.add(ConfigEntry(appPreset.id, key, config.getString(key)))
            }
            return PresetWithConfigs(
                preset = appPreset,
                configs = entries
            )
        }
    }
}
