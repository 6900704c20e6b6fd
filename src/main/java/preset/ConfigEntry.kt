package preset

/**
 * One setting of a preset: the preset's id, the setting's key and its value as text.
 */
data class ConfigEntry(
    var presetId: String,
    var key: String,
    var value: String
)
