package o

/** The options a Pico client is built with: the module's settings, the ID session and the client settings. */
class ConfigClientOptions(
    val config: DataSourceManager.Delegate,
    val session: SessionSetup,
    val clientSettings: ClientSettings
)
