package o

/** The source of a Pico client's settings: the networking module's settings (DataSourceManager.Delegate). */
class ConfigClientSettingsSource(val config: DataSourceManager.Delegate)
