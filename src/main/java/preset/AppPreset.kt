package preset

/**
 * A preset's own fields, as PresetWithConfigs exports and imports them.
 */
data class AppPreset(
    var id: String,
    var name: String,
    var platform: String,
    var appName: String,
    var version: String,
    var createdAt: Long,
    var updatedAt: Long
)
